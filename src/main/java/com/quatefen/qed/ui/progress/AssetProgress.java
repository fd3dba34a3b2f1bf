/*
 * Draws a gauge-style progress ring: a 220-degree arc starting at 160 degrees and open at the
 * bottom, with the percentage done labelled at its left and the percentage left at its right.
 * Constructors read colours, then init builds every paint from the current fields. onDraw
 * recomputes the centre and radius from diameter and leftMargin on each pass, then layers the
 * background arc, the track, the bar, the remaining-track arc and two end caps. setProgress and
 * setTextsize request a redraw themselves, while the other setters only change fields or paint
 * colours that show at the next draw.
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

public class AssetProgress extends View {
	/**
	 * 提示语字体大小
	 */
	private float textsize;
	/**
	 * 左边距
	 */
	 private int leftMargin;
	/**
	 * 外圆弧宽度
	 */
	private int bgStrokeWidth = 55;// 弧的宽度
	/**
	 * 进度条宽度
	 */
	private int barStrokeWidth = 45;// 弧的宽度
	private int bgColor = Color.WHITE;// 底盘的颜色
	private int barColor = Color.RED;// 进度的颜色
	private int smallBgColor = Color.BLUE;
	private int progress = 100;// 进度
	private int angleOfMoveCircle = 140;// 移动circle的圆心角度
	/**
	 * Android arc angles run clockwise from three o'clock, so 160 degrees sits just below the left
	 * of the centre.
	 */
	private int startAngle = 160;
	/**
	 * Used as a sweep, not an end point: the track runs from 160 to 380 (that is, 20) degrees, and
	 * progress 100 maps to 2.2 * 100 = 220.
	 */
	private int endAngle = 220;// 总圆心角度
	private int proColor;
	private Paint textPaint;
	private Paint textPaint1;

	private Paint mPaintBar = null;
	private Paint mPaintSmallBg = null;
	private Paint mPaintBg = null;
	private Paint mPaintCircle = null;
	private Paint PaintCircle = null;
	private Paint fPaintCircle = null;
	private Paint mPaintLine = null;
	private RectF rectBg = null;
	
	/**
	 * 圆的直径
	 */
	private float diameter = 800;
	private boolean showSmallBg = true;
	
	/**
	 * Arc centre and radius, recomputed at the start of every onDraw.
	 */
	int cx1;
	int cy1;
	int arcRadius;
	
	public AssetProgress(Context context) {
		super(context);
		init();
	}

	public AssetProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		//取出在style里面自定义的属性的值
	    TypedArray typeArray = context.getTheme()
	        .obtainStyledAttributes(attrs, R.styleable.asset_progress, 0, 0);
	    // Indices follow the order of the asset_progress styleable, and a missing attribute falls
	    // back to the field's own default colour.
	    bgColor = typeArray.getColor(2, Color.WHITE);
	    barColor = typeArray.getColor(0, Color.RED);
	    smallBgColor = typeArray.getColor(1, Color.BLUE);
	    proColor = typeArray.getColor(3, Color.BLUE);
		typeArray.recycle();
		// init runs after the attributes are read so the paints pick up the styled colours.
		init();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// rectBg spans leftMargin to diameter on both axes, so its centre is (diameter +
		// leftMargin) / 2 and its half-width is (diameter - leftMargin) / 2; with diameter 800 and
		// leftMargin 50 that gives centre 425 and radius 375.
		cx1 = (int) ((diameter + leftMargin) / 2);
		cy1 = (int) ((diameter + leftMargin) / 2);
		arcRadius = (int) ((diameter - leftMargin) / 2);
		// Point on the arc at startAngle where the first end cap goes, with 3.14 standing in for
		// pi.
		float x = (float) (cx1 + arcRadius * Math.cos(startAngle * 3.14 / 180));
		float y = (float) (cy1 + arcRadius * Math.sin(startAngle * 3.14 / 180));
		rectBg = new RectF(leftMargin, leftMargin, diameter, diameter);
		// At 0 both caps take smallBgColor, between 0 and 100 the start cap takes barColor and the
		// end cap smallBgColor, and at 100 both take barColor; any other value keeps the colours
		// from the previous draw.
		if (progress == 0) {
			mPaintCircle.setColor(smallBgColor);
			PaintCircle.setColor(smallBgColor);
		} else if (progress > 0 && progress < 100) {
			mPaintCircle.setColor(barColor);
			PaintCircle.setColor(smallBgColor);
		} else if (progress == 100) {
			mPaintCircle.setColor(barColor);
			PaintCircle.setColor(barColor);
		}
		// 画进度条背景
		canvas.drawArc(rectBg, startAngle,
				2.2f * progress, false, mPaintBg);
		// The white track covers the whole sweep over the background arc drawn just above it.
		// Because the background stroke is wider (55 against 45 by default), only its rim shows,
		// and only along the filled part.
		if (showSmallBg) {
			canvas.drawArc(rectBg, startAngle, endAngle,
					false, mPaintSmallBg);
		}
		// Labels sit at x 0 and x diameter on one baseline: with leftMargin 50, bgStrokeWidth 55
		// and diameter 800 it is 100 + 27 + 400 = 527, the 27 coming from integer halving.
		canvas.drawText(progress + "%", 0,  leftMargin*2 + bgStrokeWidth/2 + diameter / 2.0f, textPaint);
		canvas.drawText(100 - progress + "%", diameter,  leftMargin*2 + bgStrokeWidth/2 + diameter / 2.0f, textPaint1);
		//把进度1、2画成3，进度98、99画成97，防止与外圈重叠
		int drawProgress = progress;
		if (drawProgress == 1 || drawProgress == 2) {
			drawProgress = 3;
		}
		else if(drawProgress == 99 || drawProgress == 98){
			drawProgress = 97;
		}
		// 画进度条
		canvas.drawArc(rectBg, startAngle, 2.2f * drawProgress, false, mPaintBar);
		// The unfilled rest of the track starts 1.2 degrees past the bar's end; at progress 50 the
		// bar covers 160 to 270 and this arc runs from 271.2 for 108.8 degrees, reaching 380.
		canvas.drawArc(rectBg, startAngle + drawProgress * 2.2f + 1.2f, endAngle - drawProgress * 2.2f - 1.2f ,
				false, mPaintLine);
		// Start cap, shifted 1.5 left and 6 up from the computed point. Its radius is
		// bgStrokeWidth * 2 / 5 in integer arithmetic plus 0.2, which is 22.2 for a width of 55.
		canvas.drawCircle(x - 1.5f, y - 6f, bgStrokeWidth * 2/5 + 0.2f, mPaintCircle);
		// End cap at 180 - startAngle = 20 degrees, the far end of the sweep, with a radius of 22
		// for a width of 55.
		canvas.drawCircle(
				(float) (cx1 + arcRadius
						* Math.cos((180 - startAngle) * 3.14 / 180))+0.5f,
				(float) (cy1 + arcRadius
						* Math.sin((180 - startAngle) * 3.14 / 180))+1.5f,
				bgStrokeWidth * 2/5, PaintCircle);
	}

	/**
	 * Widths are copied into the paints only here; the width setters store fields without
	 * touching these paints. The colour setters update the paints too.
	 */
	private void init() {
		mPaintCircle = new Paint();
		mPaintCircle.setAntiAlias(true);

		PaintCircle = new Paint();
		PaintCircle.setAntiAlias(true);
		
		fPaintCircle = new Paint();
		fPaintCircle.setAntiAlias(true);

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
		// The track paint stays white, since no setter changes its colour.
		mPaintSmallBg.setColor(Color.WHITE);

		mPaintBar = new Paint();
		mPaintBar.setAntiAlias(true);
		mPaintBar.setStyle(Paint.Style.STROKE);
		mPaintBar.setStrokeWidth(barStrokeWidth);
		mPaintBar.setColor(barColor);
		
		textPaint = new Paint();
		textPaint.setTextSize(textsize); //设置字体大小  
		textPaint.setColor(barColor);  
		textPaint1 = new Paint();
		textPaint1.setTextSize(textsize); //设置字体大小  
		textPaint1.setColor(smallBgColor); 
	}

	/**
	 * synchronized and uses postInvalidate, so callers off the UI thread can update progress.
	 * Values outside 0 to 100 are stored as given and still scaled by 2.2 into sweeps.
	 */
	public synchronized void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}
	
	/**
	 * No redraw is requested here, so the new margin appears at the next draw.
	 */
	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}
	
	public synchronized void setTextsize(float textsize) {
		this.textsize = textsize;
		textPaint.setTextSize(textsize);
		textPaint1.setTextSize(textsize);
		postInvalidate();
	}

	/**
	 * onDraw reads bgStrokeWidth directly for the cap radii and the label baseline, so those
	 * change at the next draw even though the paint width does not.
	 */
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
		textPaint1.setColor(smallBgColor);
	}

	/**
	 * Stored as a float, and like the other geometry setters it waits for some other redraw.
	 */
	public void setDiameter(int diameter) {
		this.diameter = diameter;
	}

	public void setShowSmallBg(boolean showSmallBg) {
		this.showSmallBg = showSmallBg;
	}

}
