package com.garmin.android.obn.client.mpm.opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.mpm.MercatorProjection;
import com.garmin.android.obn.client.nav.Position;
import com.garmin.android.obn.client.settings.SettingsConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws one map tile into an RGB_565 bitmap. Draw calls are only valid between startTile and
 * endTile, because endTile nulls mBitmap and mCanvas. The Paint is shared by every draw call, so
 * each method must set all the paint state it relies on.
 */
public class MapTileRenderTask {

	/**
	 * Dash intervals in pixels: 3 on, 15 off, with no phase offset.
	 */
	private static final DashPathEffect RAILROAD_DASH_EFFECT = new DashPathEffect(new float[]{3f, 15f}, 0);
	private static final DashPathEffect MAJOR_POLITICAL_DASH = new DashPathEffect(new float[]{3f, 6f}, 0);

	private static final int X = 0;
	private static final int Y = 1;
	private static final int LINE_TYPE_RAILROAD = 20;
	private static final int LINE_TYPE_MAJOR_POLITICAL = 28;

	// Canvas and Renderer variables
	private Bitmap mBitmap;
	private Canvas mCanvas;
	private Paint mPaint;

	public MapTileRenderTask() {
	}

	/**
	 * Starts drawing a new tile
	 *
	 * @param width  in pixels the tile is to be drawn at
	 * @param height in pixels the tile is to be drawn at
	 * @param color  to paint the base layer of the tile with
	 */
	public void startTile(int width, int height, int color) {
		// Create new Bitmap, Canvas and Paint
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);
		// Clips to the tile bounds so nothing is drawn outside the bitmap.
		canvas.clipRect(new Rect(0, 0, width, height));

		final Paint paint = new Paint();
		paint.setAntiAlias(true);

		mBitmap = bitmap;
		mCanvas = canvas;
		mPaint = paint;
	}

	/**
	 * Draws a polygon oultine and fill to the canvas.
	 *
	 * @param xPts Array of X coordinates
	 * @param yPts Array of Y coordinates
	 * @param borderWidth represents line width that should be drawn for polygon outline
	 * @param borderColor represents AARRGGBB value of polygon outline line
	 * @param color represents AARRGGBB value to be used to paint polygon
	 */
	public void drawArea(int[] xPts, int[] yPts, int borderWidth, int borderColor, int color) {
		// Fewer than two points gives no edge. yPts must be at least as long as xPts, because the
		// loop indexes both arrays by xPts.length.
		if (xPts.length < 2 || yPts.length < 2) {
			return;
		}

		// Store a local reference to the Paint object
		final Paint paint = mPaint;
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setPathEffect(null);
		// The outline is never thinner than 2 px, even for a border width of 0 or less.
		paint.setStrokeWidth(Math.max(borderWidth, 2));

		// Store a local reference to the Path
		Path poly = new Path();
		poly.moveTo(xPts[0], yPts[0]);

		for (int i = 1; i < xPts.length; i++) {
			poly.lineTo(xPts[i], yPts[i]);
		}
		poly.close();

		// Store a local reference to the Canvas
		final Canvas canvas = mCanvas;

		// draw the polygon outline
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(borderColor);
		// The stroke is drawn before the fill, so the fill covers the inner half of the border and
		// only the outer half stays visible.
		canvas.drawPath(poly, paint);

		// fill the area
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		canvas.drawPath(poly, paint);
	}

	/**
	 * Draw a line to the Map
	 *
	 * @param lineType The type of line
	 * @param xPts     Array of X coordinates
	 * @param yPts     Array of Y coordinates
	 * @param width    The Width of the Line
	 * @param color    The Line's Color
	 */
	public void drawLine(int lineType, int[] xPts, int[] yPts, float width, int color) {
		// Same rule as drawArea: at least two points, and yPts at least as long as xPts.
		if (xPts.length < 2 || yPts.length < 2) {
			return;
		}

		final Paint paint = mPaint;
		paint.setStrokeWidth(width);
		paint.setStrokeJoin(Paint.Join.ROUND);

		final Path line = new Path();
		line.moveTo(xPts[0], yPts[0]);

		for (int i = 1; i < xPts.length; i++) {
			line.lineTo(xPts[i], yPts[i]);
		}

		final Canvas canvas = mCanvas;
		// Every branch sets the path effect and cap. Without that, a dash left by an earlier call
		// would leak into this line through the shared Paint.
		if (lineType == LINE_TYPE_RAILROAD) {
			paint.setPathEffect(RAILROAD_DASH_EFFECT);
			paint.setStrokeCap(Paint.Cap.SQUARE);
		} else if (lineType == LINE_TYPE_MAJOR_POLITICAL){
			// Reset pathEffects and draw a black border around dashes that will be drawn after with a different color
			paint.setPathEffect(null);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeCap(Paint.Cap.SQUARE);
			paint.setColor(Color.BLACK);
			// A solid black underlay at the same width; the coloured dashes drawn next leave black
			// showing in their gaps.
			canvas.drawPath(line, paint);

			paint.setPathEffect(MAJOR_POLITICAL_DASH);
		} else {
			paint.setPathEffect(null);
			paint.setStrokeCap(Paint.Cap.ROUND);
		}

		paint.setStyle(Paint.Style.STROKE); // NOP unless dashes are drawn
		paint.setColor(color);
		canvas.drawPath(line, paint);
	}

	/**
	 * Computes the intersection of line A-B with line C-D into loc.
	 * If the lines are parallel, the midpoint of A and D is used instead.
	 *
	 * @return always true
	 */
	private static boolean intersection(float ax, float ay, float bx, float by,
										float cx, float cy, float dx, float dy, float[] loc) {
		float abX = bx - ax;
		float abY = by - ay;
		float cdX = cx - dx;
		float cdY = cy - dy;
		// Worked example: A(0,0) B(2,0) C(1,-1) D(1,1) give denom 4 and abPos 0.5, so loc becomes
		// (1,0).
		float denom = cdX * abY - cdY * abX;

		// Parallel or collinear lines have no single crossing, so the midpoint of A and D is used
		// as the corner.
		if (denom == 0) {
			loc[X] = (ax + dx) / 2;
			loc[Y] = (ay + dy) / 2;
		} else {
			// Position of the intersection point along line A-B
			float abPos = (cdX * (dy - ay) - cdY * (dx - ax)) / denom;
			loc[X] = abX * abPos + ax;
			loc[Y] = abY * abPos + ay;
		}

		return true;
	}

	private boolean isValidTraffic(Place traffic) {
		// Only places with a nonzero severity and at least two traffic positions are drawn.
		return TrafficAttribute.getSeverity(traffic) != 0 && TrafficAttribute.hasTrafficLines(traffic)
				&& TrafficAttribute.getTrafficLines(traffic).size() >= 2;
	}

	/**
	 * Picks the line category for the speed category of a traffic place and loads
	 * its line widths when it differs from the last category.
	 *
	 * @param traffic        The traffic place
	 * @param width          Receives the line widths
	 * @param lastCategory   The previously used category
	 * @param nativeRenderer The native renderer pointer
	 * @return the chosen category
	 */
	private int setupLine(Place traffic, float[] width, int lastCategory, long nativeRenderer) {
		int category;
		// Speed categories 1 and 2 map to line category 6, and 5 to 7 map to 1; every other value,
		// including unknown ones, maps to 2.
		switch (TrafficAttribute.getSpeedCategory(traffic)) {
			case 1:
			case 2:
				category = 6;
				break;
			case 5:
			case 6:
			case 7:
				category = 1;
				break;
			default:
				category = 2;
				break;
		}
		// When the category repeats, the lookup is skipped and width keeps the values loaded for
		// the previous place.
		if (category != lastCategory)
			getLineWidth(nativeRenderer, category, width);

		return category;
	}

	private void calcCoord(
			Position position, int zoom, int originX, int originY, int[] dst) {
		// Projects at the given zoom, then subtracts the origin so dst holds coordinates relative
		// to originX and originY.
		MercatorProjection.calculateCoordinates(position.lat, position.lon, zoom, dst, 0);
		dst[0] -= originX;
		dst[1] -= originY;
	}

	private float atan2Normalized(double y, double x) {
		float a = (float)Math.atan2(y, x);
		// Maps the atan2 range (-π, π] onto [0, 2π); for example, -π/2 becomes 3π/2.
		if (a < 0)
			a += 2 * Math.PI;
		return a;
	}

	/**
	 * Draws a polyline on top of the route by detecting the traffic levels
	 * and computing the line segments that the outline will be drawn through.
	 *
	 * @param zoom           The zoom value to project the traffic points at
	 * @param globalLeft     The left global position
	 * @param globalTop      The top global tile position
	 * @param drawLeft       The left drawing position
	 * @param drawTop        The top drawing position
	 * @param drawRight      The right drawing position
	 * @param drawBottom     The bottom drawing position
	 * @param nativeRenderer The native renderer pointer used to look up line widths
	 * @return boolean indicating if any valid traffic was found in this area
	 */
	public boolean drawTraffic(int zoom, int globalLeft, int globalTop, int drawLeft,
								  int drawTop, int drawRight, int drawBottom, long nativeRenderer) {

		boolean isDay = GarminMobileApplication.getDayNightManager().isDay();

		// Get any traffic segments from RLM in this quad
		List<Place> traffic = GarminMobileApplication.getMapLayerManager().getPois(
				SettingsConstants.MAP_LAYER_TRAFFIC, drawLeft, drawTop, drawRight, drawBottom);
		if (traffic.isEmpty())
			return false;

		// -1 never matches a category, so the first valid place always loads its widths.
		int lastCategory = -1;
		float[] width = new float[2];
		float[] loc = new float[2];
		float lastAngle = 0;
		Path line = new Path();

		// Get shorthand local canvas and paint references
		final Canvas canvas = mCanvas;
		final Paint paint = mPaint;

		// Set up the paint properties
		paint.setAntiAlias(true);
		paint.setPathEffect(null);
		// BUTT caps end the stroke exactly at the first and last offset points.
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStyle(Paint.Style.STROKE);

		Paint paintBlack = new Paint();
		paintBlack.setColor(Color.BLACK);

		Paint paintRed = new Paint();
		paintRed.setColor(Color.RED);

		Paint paintGreen = new Paint();
		paintGreen.setColor(Color.GREEN);

		// Definitions: Information needed to calculate a Polyline
		int[] lastPt = new int[2];
		int[] pt = new int[2];
		// last and current alias the two arrays and are swapped on every step.
		int[] last = lastPt;
		int[] current = pt;

		float rise, run, ux, uy;
		float lastX1, lastX2, lastY1, lastY2, x1, x2, y1, y2;
		final int numTraffic = traffic.size();
		boolean drawn = false;

		// For every traffic POI
		for (int i = 0; i < numTraffic; i++) {
			Place traffic_seg = traffic.get(i);

			// Ignore traffic POI's without severity or without enough traffic lines
			if (!isValidTraffic(traffic_seg))
				continue;

			// Reset segment length for new traffic segment
			boolean first = true;

			// Rest path for new traffic segment
			line.reset();

			// Setup the line width and line color
			lastCategory = setupLine(traffic_seg, width, lastCategory, nativeRenderer);

			// Split left vs right traffic data
			boolean left = TrafficAttribute.isLeft(traffic_seg);
			// Account for stroke extending half-width both less than and half-width both greater than current location
			float halfTrafficWidth = width[0] * 0.75f;
			ArrayList<Position> trafficLines = TrafficAttribute.getTrafficLines(traffic_seg);
			int numTrafficLines = trafficLines.size();
			x1 = 0;
			y1 = 0;
			x2 = 0;
			y2 = 0;
			// The loop swaps before projecting, so this first point becomes last on the first
			// iteration.
			calcCoord(trafficLines.get(0), zoom, globalLeft, globalTop, current);

			for (int ii = 1; ii < numTrafficLines; ii++) {
				// Switch last and current, overwriting the last reference
				// This creates a ping-pong effect so we don't have to allocate
				// new memory every time we calculate a coordinate pair
				int[] temp = current;
				current = last;
				last = temp;

				// Get the next line segment Start and end points projected
				// to screen coordinates
				calcCoord(trafficLines.get(ii), zoom, globalLeft, globalTop, current);

				// If the points are the same, don't draw (will cause div by zero) and continue
				if (last[X] == current[X] && last[Y] == current[Y]) {
					continue;
				}

				// Calculate run, rise and slope
				run = current[X] - last[X];
				rise = current[Y] - last[Y];

				float theta = atan2Normalized(rise, run);

				// Result does not need to be normalized
				ux = halfTrafficWidth * (float) Math.sin(theta);
				uy = halfTrafficWidth * (float) Math.cos(theta);

				// The offset is perpendicular to travel, with y growing downward. Heading right
				// (theta 0), a left-side line shifts up by halfTrafficWidth and a right-side line
				// shifts down.
				if (left) {
					lastX1 = last[X] + ux;
					lastY1 = last[Y] - uy;
					lastX2 = current[X] + ux;
					lastY2 = current[Y] - uy;
				} else {
					lastX1 = last[X] - ux;
					lastY1 = last[Y] + uy;
					lastX2 = current[X] - ux;
					lastY2 = current[Y] + uy;
				}

				// The path starts at the offset start of the first segment whose points differ.
				if (first) {
					line.moveTo(lastX1, lastY1);
					first = false;
				} else {
					float angle = theta;
					// Raises angle until it is no less than lastAngle, so diff falls in [0, 2π).
					while (angle < lastAngle)
						angle += THREE_60;
					float diff = angle - lastAngle;
					// For turns between 90° and 270° the corner is bridged through both segment
					// ends instead of an intersection of the offset lines.
					boolean inside = diff > NINETY && diff < TWO_70;
					if (inside) {
						line.lineTo(x2, y2);
						line.lineTo(lastX1, lastY1);
					} else if (intersection(x1, y1, x2, y2, lastX1, lastY1, lastX2, lastY2, loc)) {
						line.lineTo(loc[X], loc[Y]);
					}
				}

				// Keeps this segment's offset ends for the next corner join.
				x1 = lastX1;
				y1 = lastY1;
				x2 = lastX2;
				y2 = lastY2;
				lastAngle = theta;
			}

			// Every point coincided with its predecessor, so the path is empty; the place still
			// counts toward the return value.
			if (first) {
				drawn = true;
				continue;
			}
			// Ends the path at the offset end of the last segment.
			line.lineTo(x2, y2);

			// Draw Casing
			paint.setStrokeWidth(width[1]);
			paint.setColor(Color.WHITE);
			canvas.drawPath(line, paint);

			// Draw Traffic, colors are slightly darker for night mode
			int color;
			if ( isDay ) {
				// Severity 2 is red and any other nonzero severity is yellow; at night each
				// channel is 230 instead of 255.
				color = TrafficAttribute.getSeverity(traffic_seg) == TrafficAttribute.TRAFFIC_SEVERITY_HIGH ? Color.rgb(255, 0, 0)
						: Color.rgb(255, 255, 0);
			} else {
				color = TrafficAttribute.getSeverity(traffic_seg) == TrafficAttribute.TRAFFIC_SEVERITY_HIGH ? Color.rgb(230, 0, 0)
						: Color.rgb(230, 230, 0);
			}
			paint.setStrokeWidth(width[0]);
			paint.setColor(color);
			canvas.drawPath(line, paint);
			drawn = true;

		}

		// True if any place passed isValidTraffic, even one whose points all coincided.
		return drawn;
	}

	/**
	 * Draw a debug rectangle and the tile coordinates to the canvas.
	 *
	 * @param tileX  X coordinate of currently rendered tile.
	 * @param tileY  Y coordinate of currently rendered tile.
	 * @param width  of currently rendered tile.
	 * @param height of currently rendered tile.
	 */
	public void drawDebug(int tileX, int tileY, int width, int height) {

		mPaint.setColor(Color.RED);
		mPaint.setStrokeWidth(5);
		mCanvas.drawRect(0, height, width, 0, mPaint);

		mPaint.setTextSize(20);
		mPaint.setStyle(Paint.Style.FILL);
		mCanvas.drawText("" + tileX, 30, 30, mPaint);
		mCanvas.drawText("" + tileY, 30, 70, mPaint);
	}

	/**
	 * Signals that we are done drawing to the bitmap
	 *
	 * @param buffer To use when pulling in pixels to copy to texture mpImage
	 */
	public void endTile(ByteBuffer buffer) {

		Bitmap bitmap = mBitmap;
		// The buffer needs width*height*2 bytes remaining (RGB_565 is 2 bytes per pixel); for
		// example, 256x256 needs 131072. copyPixelsToBuffer throws if there is less room.
		bitmap.copyPixelsToBuffer(buffer);
		// The bitmap is recycled, so startTile must run before the next tile is drawn. mPaint is
		// kept.
		bitmap.recycle();

		mBitmap = null;
		mCanvas = null;
	}

	/**
	 * Native Methods
	 */
	private native void getLineWidth(long mapTileRendererPointer, int category, float[] width);

	/**
	 * Angles are in radians for the corner test in drawTraffic.
	 */
	private static final float NINETY = (float)(Math.PI / 2);
	private static final float THREE_60 = (float) (Math.PI * 2);
	private static final float TWO_70 = (float)((3 * Math.PI) / 2);
}
