package com.quatefen.qed.ui.pattern.qedpattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quatefen.qed.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture lock: a 3 x 3 grid of circles. A finger put down and moved over the grid joins the
 * circles it touches, each once, in order; a circle skipped over in a straight line (as the middle
 * one from a corner to the opposite corner) is joined too. On lifting the finger the listener gets
 * the cells drawn. The pattern stays on screen, blue or (DisplayMode.ERROR) red, until the next touch
 * or a posted clear.
 */
public class LockPatternView extends View {

	public static class Cell {
		private final int row;
		private final int column;

		private Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}
	}

	public enum DisplayMode {
		DEFAULT, ERROR
	}

	public interface OnPatternListener {
		void onPatternStart();

		void onPatternComplete(List<Cell> pattern);
	}

	private final Cell[][] cells = new Cell[3][3];
	private final boolean[][] selected = new boolean[3][3];
	private final ArrayList<Cell> pattern = new ArrayList<Cell>(9);
	private DisplayMode displayMode = DisplayMode.DEFAULT;
	private boolean inProgress;
	private float touchX;
	private float touchY;
	private OnPatternListener onPatternListener;

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	private final Runnable clearPatternRunnable = new Runnable() {
		@Override
		public void run() {
			clearPattern();
		}
	};

	public LockPatternView(Context context) {
		super(context);
		init();
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LockPatternView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				cells[row][column] = new Cell(row, column);
			}
		}
		float density = getResources().getDisplayMetrics().density;
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(2 * density);
		dotPaint.setStyle(Paint.Style.FILL);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3 * density);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		this.onPatternListener = onPatternListener;
	}

	/**
	 * Shows the pattern drawn so far in the colours of the given mode.
	 */
	public void setPattern(DisplayMode displayMode) {
		this.displayMode = displayMode;
		invalidate();
	}

	/**
	 * Clears the pattern after delay milliseconds.
	 */
	public void postClearPatternRunnable(long delay) {
		removeCallbacks(clearPatternRunnable);
		postDelayed(clearPatternRunnable, delay);
	}

	public void removePostClearPatternRunnable() {
		removeCallbacks(clearPatternRunnable);
	}

	private void clearPattern() {
		pattern.clear();
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				selected[row][column] = false;
			}
		}
		displayMode = DisplayMode.DEFAULT;
		inProgress = false;
		invalidate();
	}

	/**
	 * Square, as wide as it may be, unless the height is fixed.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		switch (MeasureSpec.getMode(heightMeasureSpec)) {
		case MeasureSpec.UNSPECIFIED:
			height = width;
			break;
		case MeasureSpec.AT_MOST:
			height = Math.min(width, height);
			break;
		default:
			break;
		}
		setMeasuredDimension(width, height);
	}

	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centerX(int column) {
		return (getWidth() - cellSize() * 3) / 2 + cellSize() * (column + 0.5f);
	}

	private float centerY(int row) {
		return (getHeight() - cellSize() * 3) / 2 + cellSize() * (row + 0.5f);
	}

	private float radius() {
		return cellSize() * 0.3f;
	}

	/**
	 * The cell whose circle holds (x, y), or null.
	 */
	private Cell cellAt(float x, float y) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				float dx = x - centerX(column);
				float dy = y - centerY(row);
				if (dx * dx + dy * dy <= radius() * radius()) {
					return cells[row][column];
				}
			}
		}
		return null;
	}

	private void addCellAt(float x, float y) {
		Cell cell = cellAt(x, y);
		if (cell == null || selected[cell.row][cell.column]) {
			return;
		}
		if (!pattern.isEmpty()) {
			Cell last = pattern.get(pattern.size() - 1);
			if ((last.row + cell.row) % 2 == 0 && (last.column + cell.column) % 2 == 0) {
				Cell middle = cells[(last.row + cell.row) / 2][(last.column + cell.column) / 2];
				if (!selected[middle.row][middle.column]) {
					addCell(middle);
				}
			}
		}
		addCell(cell);
		if (pattern.size() == 1 && onPatternListener != null) {
			onPatternListener.onPatternStart();
		}
	}

	private void addCell(Cell cell) {
		selected[cell.row][cell.column] = true;
		pattern.add(cell);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			clearPattern();
			inProgress = true;
			addCellAt(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getHistorySize(); i++) {
				addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
			}
			addCellAt(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			inProgress = false;
			if (!pattern.isEmpty() && onPatternListener != null) {
				onPatternListener.onPatternComplete(new ArrayList<Cell>(pattern));
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			clearPattern();
			break;
		default:
			break;
		}
		touchX = event.getX();
		touchY = event.getY();
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int normalColor = getResources().getColor(R.color.grey_a5a5a5);
		int patternColor = getResources().getColor(displayMode == DisplayMode.ERROR ? R.color.red_f4333c : R.color.C10_RGB95_171_241);

		if (!pattern.isEmpty()) {
			path.reset();
			for (int i = 0; i < pattern.size(); i++) {
				Cell cell = pattern.get(i);
				if (i == 0) {
					path.moveTo(centerX(cell.column), centerY(cell.row));
				} else {
					path.lineTo(centerX(cell.column), centerY(cell.row));
				}
			}
			if (inProgress) {
				path.lineTo(touchX, touchY);
			}
			linePaint.setColor(patternColor);
			canvas.drawPath(path, linePaint);
		}

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				float cx = centerX(column);
				float cy = centerY(row);
				if (selected[row][column]) {
					circlePaint.setColor(patternColor);
					dotPaint.setColor(patternColor);
					canvas.drawCircle(cx, cy, radius() / 3, dotPaint);
				} else {
					circlePaint.setColor(normalColor);
				}
				canvas.drawCircle(cx, cy, radius(), circlePaint);
			}
		}
	}
}
