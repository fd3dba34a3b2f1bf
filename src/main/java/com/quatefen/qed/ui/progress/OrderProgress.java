/*
 * Draws a 220-degree progress ring, open at the bottom, with a cap at each end of the track, a
 * moving cap at the bar's head and a percentage label that follows that cap. The attribute
 * constructor reads the diameter, widths and margin in pixels, init builds the paints, and onDraw
 * recomputes the centre and radius from diameter and leftMargin on each pass. Only setProgress
 * requests a redraw, so the other setters change fields or paint colours that show at the next
 * draw.
 */
package com.quatefen.qed.ui.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quatefen.qed.R;

public class OrderProgress extends View {
	private int viewWidth;
	/**
	 * 左边距
	 */
	 private int leftMargin;
	/**
	 * 外圆弧宽度
	 */
	private int bgStrokeWidth = 45;
	/**
	 * 进度条宽度
	 */
	private int barStrokeWidth = 36;
	private int bgColor = Color.WHITE;// 底盘的颜色
	private int barColor = Color.RED;// 进度的颜色
	private int smallBgColor = Color.BLUE;
	/**
	 * Each unit of progress is 2.2 degrees of sweep, so 0 to 100 covers the full 220-degree track.
	 */
	private int progress = 0;// 当前进度
	private int angleOfMoveCircle = 140;// 移动circle的圆心角度
	private int startAngle = 160;
	private int endAngle = 220;// 总圆心角度

	private Paint mPaintBar = null;
	private Paint mPaintSmallBg = null;
	private Paint mPaintBg = null;
	private Paint mPaintCircle = null;
	private Paint PaintCircle = null;
	private Paint mPaintLine = null;
	private RectF rectBg = null;
	private Paint textPaint;
	
	/**
	 * 圆的直径
	 */
	private float diameter = 800;
	private boolean showSmallBg = true;
	
	int cx1;
	int cy1;
	int arcRadius;

	public OrderProgress(Context context) {
		super(context);
		init();
	}

	/**
	 * init runs after the attributes are read, so the paints, the cap radius and the label
	 * offsets all use the styled widths.
	 */
	public OrderProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		// getDimensionPixelOffset truncates to whole pixels, while diameter keeps any fraction.
		// The margin default of 50 applies only here, because the one-argument constructor leaves
		// it at 0.
		TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.order_progress);
		diameter=array.getDimension(0, 800);
		bgStrokeWidth=array.getDimensionPixelOffset(1, 45);
		barStrokeWidth=array.getDimensionPixelOffset(2, 36);
		leftMargin=array.getDimensionPixelOffset(3, 50);
		array.recycle();
		init();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// With diameter 800 and leftMargin 50 this gives centre 425 and radius 375, matching
		// rectBg from 50 to 800.
		cx1 = (int) ((diameter + leftMargin) / 2);
		cy1 = (int) ((diameter + leftMargin) / 2);
		arcRadius = (int) ((diameter - leftMargin) / 2);
		// At 0 both caps take bgColor, between 0 and 100 the start cap takes barColor and the end
		// cap white to match the track, and at 100 both take barColor; other values keep the
		// previous colours.
		if (progress == 0) {
			mPaintCircle.setColor(bgColor);
			PaintCircle.setColor(bgColor);
		} else if (progress> 0 && progress < 100) {
			mPaintCircle.setColor(barColor);
			PaintCircle.setColor(Color.WHITE);

		} else if (progress == 100) {

			mPaintCircle.setColor(barColor);
			PaintCircle.setColor(barColor);
		}
		rectBg = new RectF(leftMargin, leftMargin, diameter,diameter);
		// 画mainArc的两端小圆
		float x = (float) (cx1 + arcRadius
				* Math.cos(startAngle * 3.14 / 180));
		float y = (float) (cy1 + arcRadius
				* Math.sin(startAngle * 3.14 / 180));

		// 画进度条背景
		canvas.drawArc(rectBg, startAngle,
				2.2f * progress, false, mPaintBg);
		// 画进度条再背景
		if (showSmallBg) {
			// The white track overlays the wider background arc, which stays visible as a rim (45
			// against 36 by default) along the filled part only.
			canvas.drawArc(rectBg, startAngle, endAngle,
					false, mPaintSmallBg);
		}
		// 画进度条
		canvas.drawArc(rectBg, startAngle,
				2.2f * progress, false, mPaintBar);
		// 画圆环头两端的 小圆

		canvas.drawCircle(x, y, bgStrokeWidth * 2/5, mPaintCircle);
		
		// Fixed cap at 20 degrees, the far end of the track. Its radius is bgStrokeWidth * 2 / 5
		// in integer arithmetic, which is 18 for a width of 45.
		canvas.drawCircle(
				(float) (cx1 + arcRadius
						* Math.cos((180 - startAngle) * 3.14 / 180)),
				(float) (cy1 + arcRadius
						* Math.sin((180 - startAngle) * 3.14 / 180)),
						bgStrokeWidth * 2/5, PaintCircle);
		
		// Moving cap at the bar's head, at angle 160 + 2.2 * progress; at 50 that is 270 degrees,
		// the top of the ring at (cx1, cy1 - arcRadius), shifted 0.5 left.
		canvas.drawCircle(
				(float) (cx1 - 0.5f + arcRadius
						* Math.cos((startAngle + progress * 2.2f) * 3.14 / 180)),
				(float) (cy1  + arcRadius
						* Math.sin((startAngle + progress * 2.2f) * 3.14 / 180)),
						bgStrokeWidth * 2/5, mPaintCircle);
		
		// Up to 50, the label sits left of and above the head, offset by bgStrokeWidth * 3 / 2 and
		// bgStrokeWidth / 3 * 2, which are 67 and 30 for a width of 45. Progress below 0 or above
		// 100 draws no label.
		if(progress >= 0 && progress <= 50){
			canvas.drawText(progress + "%", (float) (cx1 + arcRadius
					* Math.cos((startAngle + progress * 2.2f) * 3.14 / 180) - bgStrokeWidth*3/2),
					(float) (cy1 + arcRadius
							* Math.sin((startAngle + progress * 2.2f) * 3.14 / 180))- bgStrokeWidth/3*2,
					 textPaint);
		
		}
		else if(progress > 50 && progress <= 100){
		// Past 50, the label moves 30 right of the head and 20 - bgStrokeWidth / 2 down, which for
		// a width of 45 is a net 2 up.
		canvas.drawText(progress + "%", (float) (cx1 + arcRadius
				* Math.cos((startAngle + progress * 2.2f ) * 3.14 / 180) + 30),
				(float)  (cy1 + arcRadius
						* Math.sin((startAngle + progress * 2.2f ) * 3.14 / 180)  +20) - bgStrokeWidth/2,
				 textPaint);		
		}
	}

	private void init() {
		mPaintCircle = new Paint();
		mPaintCircle.setAntiAlias(true);

		PaintCircle = new Paint();
		PaintCircle.setAntiAlias(true);

		mPaintLine = new Paint();
		mPaintLine.setAntiAlias(true);
		mPaintLine.setStyle(Paint.Style.STROKE);
		mPaintLine.setStrokeWidth(barStrokeWidth);
		mPaintLine.setColor(smallBgColor);
		
		mPaintBg = new Paint();
		mPaintBg.setAntiAlias(true);
		mPaintBg.setStyle(Paint.Style.STROKE);
		mPaintBg.setStrokeWidth(bgStrokeWidth);
		mPaintBg.setColor(bgColor);

		mPaintSmallBg = new Paint();
		mPaintSmallBg.setAntiAlias(true);
		mPaintSmallBg.setStyle(Paint.Style.STROKE);
		mPaintSmallBg.setStrokeWidth(barStrokeWidth);
		mPaintSmallBg.setColor(Color.WHITE);

		mPaintBar = new Paint();
		mPaintBar.setAntiAlias(true);
		mPaintBar.setStyle(Paint.Style.STROKE);
		mPaintBar.setStrokeWidth(barStrokeWidth);
		mPaintBar.setColor(barColor);
		
		textPaint = new Paint();
		// Label size is fixed at 40 pixels, and no setter changes it.
		textPaint.setTextSize(40); //设置字体大小  
		textPaint.setColor(barColor);  
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Recorded after the default measurement, but onDraw takes its geometry from diameter and
		// leftMargin rather than this width.
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
	}

	/**
	 * synchronized with postInvalidate, so a non-UI thread can call it and the change is drawn on
	 * a later frame.
	 */
	public synchronized void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}
	
	/**
	 * Geometry and width setters request no redraw. bgStrokeWidth still feeds the cap radii and
	 * label offsets directly in onDraw, while the paint stroke widths keep the values init gave
	 * them.
	 */
	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public void setBgStrokeWidth(int bgStrokeWidth) {
		this.bgStrokeWidth = bgStrokeWidth;
	}

	public void setBarStrokeWidth(int barStrokeWidth) {
		this.barStrokeWidth = barStrokeWidth;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		mPaintBg.setColor(bgColor);
	}

	public void setBarColor(int barColor) {
		this.barColor = barColor;
		mPaintBar.setColor(barColor);
		textPaint.setColor(barColor);
	}

	public void setSmallBgColor(int smallBgColor) {
		this.smallBgColor = smallBgColor;
		mPaintLine.setColor(smallBgColor);
	}

	public void setDiameter(int diameter) {
		this.diameter = diameter;
	}

	public void setShowSmallBg(boolean showSmallBg) {
		this.showSmallBg = showSmallBg;
	}

}
