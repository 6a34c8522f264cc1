package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link View} showing a loading indicator made of 3 dots whose sizes change cyclically.
 *
 * <p>The dot size and the spacing between dots are read from the view's styled attributes
 * (indices 0 and 1); without them, defaults based on the screen width are used. The dot
 * colors can be changed with {@link #setColors(int[])}.
 */
public class DotsView extends View {
	
	/**
	 * Holds exactly three entries, one per dot. setColors overwrites entries but never resizes the
	 * array.
	 */
	public int[] colors; // each index corresponds to the color of the dot at the same index
	public int dotSize;
	public int dotSpacing;
	
	public Paint paint;
	public RectF bounds;
	public List<Dot> dots;
	public float speed;
	
	{
		colors = new int[] {
			0xffffffff,
			0xffffffff,
			0xffffffff
		};
		paint = new Paint();
		bounds = new RectF();
		// A dot's drawn size changes by this many pixels per frame.
		speed = 0.5F;
	}
	
	/**
	 * A constructor to use when creating a DotsView from code.
	 * @param context The Context the view is running in, through which it can
	 *        access the current theme, resources, etc.
	 */
	public DotsView(Context context) {
		super(context);
		this.dotSize = DimensionUtil.dotSizeFor(getContext());
		this.dotSpacing = DimensionUtil.dotSpacingFor(getContext());
		initDots();
	}
	
	/**
	 * A constructor that is called when inflating a view from XML. This is called
	 * when a view is being constructed from an XML file, supplying attributes that
	 * were specified in the XML file. This version uses a default style of 0, so
	 * the only attribute values applied are those in the Context's Theme and the
	 * given {@link AttributeSet}.
	 *
	 * @param context The Context the view is running in, through which it can
	 *        access the current theme, resources, etc.
	 * @param attrs The attributes of the XML tag that is inflating the view.
	 */
	public DotsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotsView);
		
		// getDimension returns pixels as a float, and the cast truncates it. The screen-width
		// defaults are already whole pixel values.
		this.dotSize = (int) a.getDimension(0,
			DimensionUtil.dotSizeFor(getContext()));
		this.dotSpacing = (int) a.getDimension(1,
			DimensionUtil.dotSpacingFor(getContext()));
		
		a.recycle();
		
		initDots();
	}
	
	/**
	 * Returns the height of this {@link DotsView} when the measure spec does not
	 * fix it.
	 */
	private int getDefaultHeight() {
		// The largest dot diameter is 2 * dotSize, so the default height fits one full-size dot.
		// Example: dotSize 9 gives 18.
		int diameter = dotSize;
		return 2 * diameter;
	}
	
	/**
	 * Returns the width of this {@link DotsView} when the measure spec does not
	 * fix it.
	 */
	private int getDefaultWidth() {
		int diameter = dotSize;
		// Three dot slots of 2 * dotSize plus two gaps. Example: dotSize 9 and spacing 8 give 3 *
		// 18 + 2 * 8 = 70.
		return dots.size() * 2 * diameter
			+ (dots.size() - 1) * dotSpacing;
	}
	
	public final void initDots() {
		dots = new ArrayList<>();
		// A dot's position is its current drawn diameter and stays between 0 and this maximum.
		// Example: dotSize 9 gives 18, and the offsets below become 18, 13 and 9.
		int maxDotSize = 2 * dotSize;
		
		{
			// The first dot starts at full size and shrinks. The others start at 3/4 and 1/2 size
			// and grow, so the three are out of phase.
			Dot dot = new Dot();
			dot.setDiameter(maxDotSize);
			dot.setOffset(maxDotSize);
			dot.setPosition(dot.getOffset());
			dot.setVelocity(-1.0F);
			dots.add(dot);
		}
		
		{
			Dot dot = new Dot();
			dot.setDiameter(maxDotSize);
			dot.setOffset((int) (maxDotSize * 0.75D));
			dot.setPosition(dot.getOffset());
			dot.setVelocity(1.0F);
			dots.add(dot);
		}
		
		{
			Dot dot = new Dot();
			dot.setDiameter(maxDotSize);
			dot.setOffset((int) (maxDotSize * 0.5D));
			dot.setPosition(dot.getOffset());
			dot.setVelocity(1.0F);
			dots.add(dot);
		}
	}
	
	public final void drawFirstDot(Canvas canvas) {
		paint.setColor(colors[0]);
		Dot dot = dots.get(0);
		
		// Advances the size by speed and reverses direction at 0 and at the full diameter,
		// clamping so it never leaves that range.
		dot.setPosition(dot.getPosition() + dot.getVelocity() * speed);
		
		if (dot.getPosition() >= dot.getDiameter()) {
			dot.setVelocity(-1.0F);
			dot.setPosition(dot.getDiameter());
		}
		
		if (dot.getPosition() <= 0.0F) {
			dot.setVelocity(1.0F);
			dot.setPosition(0.0F);
		}
		
		int dotsWithSpacesLength = (dotSize * 2) * dots.size()
			+ (dots.size() - 1) * dotSpacing;
		// Centres the whole row in the view. The first dot's centre lies dotSize in from the row's
		// left edge. Example: view width 100 and row length 70 give 50 - 35 + 9 = 24.
		int cx = (getWidth() / 2) - (dotsWithSpacesLength / 2) + dotSize;
		int cy = getHeight() / 2;
		
		// A square of side position centred on (cx, cy). It is filled as a circle of that
		// diameter.
		bounds.left = cx - dot.getPosition() / 2;
		bounds.top = cy - dot.getPosition() / 2;
		bounds.right = bounds.left + dot.getPosition();
		bounds.bottom = bounds.top + dot.getPosition();
		
		canvas.drawArc(bounds, 0, 360, false, paint);
	}
	
	public final void drawSecondDot(Canvas canvas) {
		paint.setColor(colors[1]);
		
		Dot secondDot = dots.get(1);
		Dot firstDot = dots.get(0);
		
		// Whenever the first dot is back at its start size, this dot is reset to its own offset.
		// This keeps the three dots in step instead of drifting apart.
		if (firstDot.getPosition() == firstDot.getOffset()) {
			secondDot.setPosition(secondDot.getOffset());
		} else {
			secondDot.setPosition(secondDot.getPosition()
				+ secondDot.getVelocity()
				* speed);
			
			if (secondDot.getPosition()
				>= secondDot.getDiameter()) {
				secondDot.setVelocity(-1.0F);
				secondDot.setPosition(secondDot.getDiameter());
			}
			
			if (secondDot.getPosition() <= 0.0F) {
				secondDot.setVelocity(1.0F);
				secondDot.setPosition(0.0F);
			}
		}
		
		int dotsWithSpacesLength = (dotSize * 2) * dots.size()
			+ (dots.size() - 1) * dotSpacing;
		// Moves one dot slot right, diameter plus spacing. Example: 24 + 18 + 8 = 50.
		int cx = (getWidth() / 2) - (dotsWithSpacesLength / 2)
			+ (secondDot.getDiameter() + dotSpacing)
			+ dotSize;
		int cy = getHeight() / 2;
		
		bounds.left = cx - secondDot.getPosition() / 2;
		bounds.top = cy - secondDot.getPosition() / 2;
		bounds.right = bounds.left + secondDot.getPosition();
		bounds.bottom = bounds.top + secondDot.getPosition();
		
		canvas.drawArc(bounds, 0, 360, false, paint);
	}
	
	public final void drawThirdDot(Canvas canvas) {
		paint.setColor(colors[2]);
		
		Dot thirdDot = dots.get(2);
		Dot firstDot = dots.get(0);
		
		if (firstDot.getPosition() == firstDot.getOffset()) {
			thirdDot.setPosition(thirdDot.getOffset());
		} else {
			thirdDot.setPosition(thirdDot.getPosition()
				+ thirdDot.getVelocity()
				* speed);
			
			if (thirdDot.getPosition()
				>= thirdDot.getDiameter()) {
				thirdDot.setVelocity(-1.0F);
				thirdDot.setPosition(thirdDot.getDiameter());
			}
			
			if (thirdDot.getPosition() <= 0.0F) {
				thirdDot.setVelocity(1.0F);
				thirdDot.setPosition(0.0F);
			}
		}
		
		int dotsWithSpacesLength = (dotSize * 2) * dots.size()
			+ (dots.size() - 1) * dotSpacing;
		// Moves two dot slots right. Example: 24 + 2 * (18 + 8) = 76.
		int cx = (getWidth() / 2) - (dotsWithSpacesLength / 2)
			+ (thirdDot.getDiameter() + dotSpacing) * 2
			+ dotSize;
		int cy = getHeight() / 2;
		
		bounds.left = cx - thirdDot.getPosition() / 2;
		bounds.top = cy - thirdDot.getPosition() / 2;
		bounds.right = bounds.left + thirdDot.getPosition();
		bounds.bottom = bounds.top + thirdDot.getPosition();
		
		canvas.drawArc(bounds, 0, 360, false, paint);
	}
	
	public final int measureHeight(int measureSpec) {
		int specMode = View.MeasureSpec.getMode(measureSpec);
		int specSize = View.MeasureSpec.getSize(measureSpec);
		
      /*
       * An exact spec fixes the height of the view.
       */
		if (specMode == View.MeasureSpec.EXACTLY) {
			return specSize;
		}
		
		int defaultHeight = getDefaultHeight();
		
      /*
       * With "AT_MOST" the default height is capped at the spec size.
       */
		return specMode == View.MeasureSpec.AT_MOST ? Math.min(defaultHeight, specSize)
			: defaultHeight;
	}
	
	public final int measureWidth(int measureSpec) {
		int specMode = View.MeasureSpec.getMode(measureSpec);
		int specSize = View.MeasureSpec.getSize(measureSpec);
		
        /*
         * An exact spec fixes the width of the view.
         */
		if (specMode == View.MeasureSpec.EXACTLY) {
			return specSize;
		}
		
		int defaultWidth = getDefaultWidth();
		
        /*
         * With "AT_MOST" the default width is capped at the spec size.
         */
		return specMode == View.MeasureSpec.AT_MOST ? Math.min(defaultWidth, specSize)
			: defaultWidth;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		
		// The first dot must be advanced before the other two, because they compare against its
		// updated position.
		drawFirstDot(canvas);
		drawSecondDot(canvas);
		drawThirdDot(canvas);
		
		// redraw continuously to animate the dots
		invalidate();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = measureHeight(heightMeasureSpec);
		int width = measureWidth(widthMeasureSpec);
		
		setMeasuredDimension(width, height);
	}
	
	/**
	 * Copies the given colors to the dots in order. Entries beyond the number of dots are
	 * ignored; a {@code null} or empty array changes nothing.
	 *
	 * @param colors the new dot colors
	 */
	public void setColors(int[] colors) {
		if (colors != null && colors.length != 0) {
			for (int index = 0; index < colors.length; index++) {
				// Stops at the three built-in colors; any extra entries are dropped.
				if (index >= this.colors.length) return;
				this.colors[index] = colors[index];
			}
		}
	}
	
	/**
	 * The size and animation state of a single dot.
	 */
	public class Dot {
		/**
		 * diameter is the maximum size and offset the starting size. position is the current size,
		 * and velocity is +1 or -1 for growing or shrinking.
		 */
		public int diameter;
		public int offset;
		public float position;
		public float velocity;
		
		/**
		 * Returns the value of {@link #diameter}.
		 */
		int getDiameter() {
			return diameter;
		}
		
		/**
		 * Returns the value of {@link #offset}.
		 */
		int getOffset() {
			return offset;
		}
		
		/**
		 * Returns the value of {@link #position}.
		 */
		float getPosition() {
			return position;
		}
		
		/**
		 * Returns the value of {@link #velocity}.
		 */
		float getVelocity() {
			return velocity;
		}
		
		/**
		 * Sets the value of {@link #diameter} to {@code diameter}.
		 */
		
		void setDiameter(int diameter) {
			this.diameter = diameter;
		}
		
		/**
		 * Sets the value of {@link #position} to {@code position}.
		 */
		
		void setPosition(float position) {
			this.position = position;
		}
		
		/**
		 * Sets the value of {@link #offset} to {@code offset}.
		 */
		
		void setOffset(int offset) {
			this.offset = offset;
		}
		
		/**
		 * Sets the value of {@link #velocity} to {@code velocity}.
		 */
		void setVelocity(float velocity) {
			this.velocity = velocity;
		}
	}
	
	public static class DimensionUtil {
		public static int dotSizeFor(Context context) {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(displayMetrics);
			
			// Thresholds apply to the display width in pixels, and the returned sizes are used as
			// pixels.
			if (width >= 1400)
				return 13;
			else if (width >= 1000)
				return 12;
			else if (width >= 700)
				return 9;
			else
				return 8;
		}
		
		public static int dotSpacingFor(Context context) {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(displayMetrics);
			
			if (width >= 1400)
				return 12;
			else if (width >= 1000)
				return 12;
			else if (width >= 700)
				return 8;
			else
				return 5;
		}
	}
}
