/*
 * Draws a gauge as a 220-degree arc that starts at 160 degrees. The used part sweeps 2.2 degrees
 * per percent, and the rest of the track is drawn in a second colour. Each end of the track gets a
 * round cap, and the used and remaining percentages are written as text at the left and right.
 * Colours come from XML attributes or the colour setters, and init builds every paint from the
 * fields, so it must run after those fields are set. setProgress stores the value and asks for a
 * redraw, and onDraw recomputes all geometry from diameter and leftMargin on every pass.
 */
package com.quatefen.qed.widget;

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
	 * endAngle is passed to drawArc as a sweep, not as an end angle, so the track runs from 160 to
	 * 380 degrees, which is 20 degrees. The progress arithmetic assumes values from 0 to 100.
	 */
	private int bgColor = 0xFFFFFFFF, barColor = 0xFFFF0000,
			smallBgColor = Color.BLUE, progress = 100, angleOfMoveCircle = 140,
			startAngle = 160, endAngle = 220;
	private Paint mPaintBar = null, mPaintSmallBg = null, mPaintBg = null,
			mPaintCircle = null, PaintCircle = null, fPaintCircle = null,
			mPaintLine = null;
	private RectF rectBg = null;
	private float diameter = 800;
	private boolean showSmallBg = true;
	int cx1, cy1;
	private Paint textPaint;
	private Paint textPaint1;
	private float textsize;
	int arcRadius;
	private int leftMargin;
	private int bgStrokeWidth = 55;
	private int barStrokeWidth = 45;
	private int proColor;

	public AssetProgress(Context context) {
		super(context);
		init();
	}

	public AssetProgress(final Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.asset_progress, 0, 0);
		// The colours are read before init runs so that the paints it creates use them; a missing
		// attribute falls back to the literal default given in each call.
		bgColor = typeArray.getColor(2, 0xFFFFFFFF);
		barColor = typeArray.getColor(0, 0xFFFF0000);
		smallBgColor = typeArray.getColor(1, Color.BLUE);
		proColor = typeArray.getColor(3, Color.BLUE);
		typeArray.recycle();
		init();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// The drawing box spans leftMargin to diameter on both axes, so the centre is their
		// midpoint and the radius is half their difference; with diameter 800 and leftMargin 0 the
		// centre is (400, 400) and the radius is 400.
		cx1 = (int) ((diameter + leftMargin) / 2);
		cy1 = (int) ((diameter + leftMargin) / 2);
		arcRadius = (int) ((diameter - leftMargin) / 2);
		// Start point of the track in canvas coordinates, with degrees converted to radians by
		// 3.14/180; since canvas y grows downward, 160 degrees lies left of and slightly below the
		// centre.
		float x1 = (float) (cx1 + (arcRadius)
				* Math.cos(startAngle * 3.14 / 180));
		float y1 = (float) (cy1 + (arcRadius)
				* Math.sin(startAngle * 3.14 / 180));
		// 设置区域大小
		rectBg = new RectF(leftMargin, leftMargin, (diameter), (diameter));
		// The start cap takes the bar colour as soon as any progress exists, and the end cap only
		// at exactly 100. A value outside 0 to 100 matches no branch, so both caps keep their
		// colours from the previous draw.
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
		// 画最大背景区域。

		canvas.drawArc(rectBg, startAngle, 2.2f * progress, false, mPaintBg);
		// The wide background stroke drawn just before covered only the used sweep, and this
		// narrower white stroke spans the whole track. The background colour therefore shows only
		// as a (55 - 45) / 2 = 5 pixel border on each side of the used part.
		canvas.drawArc(rectBg, startAngle, endAngle, false, mPaintSmallBg);
		// 已用比例
		canvas.drawText(progress + "%", 0, bgStrokeWidth / 2 + diameter / 2
				+ leftMargin * 2, textPaint);

		// 剩余可用比例
		canvas.drawText((100 - progress) + "%", diameter, bgStrokeWidth / 2
				+ diameter / 2 + leftMargin * 2, textPaint1);
		// 进度接近两端时保证进度弧可见
		int barProgress = progress;
		// Example: progress 2 becomes 3, which is a 6.6-degree sweep. The percentage text drawn
		// above still shows the true value.
		if (barProgress == 1 || barProgress == 2) {
			barProgress = 3;
		}
		// The remaining arc starts 1.2 degrees past the used arc and ends at the track end. At
		// progress 50 it starts at 271.2 degrees with a sweep of 108.8, and at 99, clamped to 97,
		// its sweep is 220 - 213.4 - 1.2 = 5.4 degrees.
		if (barProgress == 99 || barProgress == 98) {
			barProgress = 97;
		}

		// 已用进度弧
		canvas.drawArc(rectBg, startAngle, 2.2f * barProgress, false, mPaintBar);
		// 剩余进度弧
		canvas.drawArc(rectBg, startAngle + 1.2f + 2.2f * barProgress,
				endAngle - 2.2f * barProgress - 1.2f, false, mPaintLine);
		// 起点的小圆
		canvas.drawCircle(x1 - 1.5f, y1 - 6f, bgStrokeWidth * 2 / 5 + 0.2f,
				mPaintCircle);

		// 终点的小圆
		canvas.drawCircle((float) (cx1 + (arcRadius)
				* Math.cos((180 - startAngle) * 3.14 / 180)) + 0.5f,
				(float) (cy1 + (arcRadius)
						* Math.sin((180 - startAngle) * 3.14 / 180)) + 1.5f,
				bgStrokeWidth * 2 / 5, PaintCircle);
	}

	/**
	 * The paints take their colours, stroke widths and text size from the fields at this moment.
	 * The stroke width setters only change the fields, so later calls to them do not reach the paints. The stroke
	 * widths are reset to 55 and 45 here.
	 */
	private void init() {
		bgStrokeWidth = 55;
		barStrokeWidth = 45;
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
		// This overlay stroke stays white; no colour setter changes it.
		mPaintSmallBg.setColor(0xFFFFFFFF);
		mPaintBar = new Paint();
		mPaintBar.setAntiAlias(true);
		mPaintBar.setStyle(Paint.Style.STROKE);
		mPaintBar.setStrokeWidth(barStrokeWidth);
		mPaintBar.setColor(barColor);

		// textsize is 0 until setTextsize is called, so both labels get size 0 until then.
		textPaint = new Paint();
		textPaint.setTextSize(textsize);
		textPaint.setColor(barColor);

		textPaint1 = new Paint();
		textPaint1.setTextSize(textsize);
		textPaint1.setColor(smallBgColor);
	}

	/**
	 * Synchronized and redrawn through postInvalidate, so it can be called off the UI thread. The
	 * value is not range-checked: 50 gives a used sweep of 110 degrees.
	 */
	public synchronized void setProgress(int prog) {
		this.progress = prog;
		this.postInvalidate();
	}

	/**
	 * Only stores the margin; the geometry picks it up at the next draw, as it does for
	 * setDiameter.
	 */
	public void setLeftMargin(int margin) {
		this.leftMargin = margin;
	}

	public synchronized void setTextsize(float textsize) {
		this.textsize = textsize;
		textPaint.setTextSize(textsize);
		textPaint1.setTextSize(textsize);
		this.postInvalidate();
	}

	public void setBgStrokeWidth(int bgStrokeWidth) {
		this.bgStrokeWidth = bgStrokeWidth;
	}

	public void setBarStrokeWidth(int barStrokeWidth) {
		this.barStrokeWidth = barStrokeWidth;
	}

	/**
	 * The colour setters update the field and the paint but request no redraw, so a change appears
	 * at the next draw.
	 */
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

	public void setDiameter(int diameter) {
		this.diameter = diameter;
	}

	public void setShowSmallBg(boolean showSmallBg) {
		this.showSmallBg = showSmallBg;
	}

}
