package com.quatefen.qed.ui.FancyCoverFlow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery whose items turn about their vertical axis by how far they are from its centre: an item
 * actionDistance pixels or more away is turned by maxRotation degrees, the centre one not at all.
 * Items must carry FancyCoverFlow.LayoutParams.
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

	/**
	 * With this action distance (the default) an item turns fully at the gallery's edge.
	 */
	private static final int ACTION_DISTANCE_AUTO = Integer.MAX_VALUE;

	private int maxRotation = 75;
	private int actionDistance = ACTION_DISTANCE_AUTO;
	private final Camera camera = new Camera();

	public FancyCoverFlow(Context context) {
		super(context);
		init();
	}

	public FancyCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setStaticTransformationsEnabled(true);
	}

	public void setMaxRotation(int maxRotation) {
		this.maxRotation = maxRotation;
	}

	public void setActionDistance(int actionDistance) {
		this.actionDistance = actionDistance;
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
		int childCenter = child.getLeft() + child.getWidth() / 2;
		int distance = actionDistance == ACTION_DISTANCE_AUTO ? Math.max(1, getWidth() / 2) : actionDistance;
		float effect = Math.max(-1f, Math.min(1f, (center - childCenter) / (float) distance));

		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		if (maxRotation != 0) {
			Matrix matrix = t.getMatrix();
			camera.save();
			camera.rotateY(effect * maxRotation);
			camera.getMatrix(matrix);
			camera.restore();
			matrix.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
			matrix.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
		}
		return true;
	}

	public static class LayoutParams extends Gallery.LayoutParams {

		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}
}
