/*
 * Builds OpenGL ES textures for map drawing from drawable resources, raw image bytes, rendered
 * text and vehicle bitmaps. Each path first produces a Bitmap, then copies it upside down into a
 * buffer whose sides are powers of two (at least 64). It uploads that buffer to a newly generated
 * GL texture name, with a crop rect covering only the real image, and hands the name and both
 * sizes to native createTexture, whose long handle is returned. startDrawing must run first, on
 * the thread holding the current EGL context, because every upload uses the GL10 it caches.
 * measureText and measureImage compute the same sizes without touching GL.
 */
package com.garmin.android.obn.client.mpm.opengl;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import android.text.TextPaint;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.mapdata.MapDataUtil;
import com.garmin.android.obn.client.mpm.vehicle.RenderedVehicle;
import com.garmin.android.obn.client.settings.SettingsHelper;

import java.io.IOException;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class TextureManager {


    private static final String TAG = TextureManager.class.getSimpleName();

    /**
     * Indexed by texture key. Index 0 holds -1, meaning no image: getTexture then returns 0 and
     * measureImage returns {0, 0}. Several drawables sit at more than one index (car_repair, car,
     * taxi and their suggestion forms), so different keys can yield the same image. A key outside
     * the array throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] IMAGE_RES_IDS = {
        -1,
        R.drawable.highway_interstate,
        R.drawable.highway_interstate_wide,
        R.drawable.highway_national, // replaced for the AU map set
        R.drawable.highway_national_wide, // replaced for the AU map set
        R.drawable.highway_state,
        R.drawable.highway_state_wide,
        R.drawable.highway_us,
        R.drawable.highway_us_wide,
        R.drawable.traffic_6,
        R.drawable.traffic_3,
        R.drawable.traffic_2,
        R.drawable.traffic_1,
        R.drawable.traffic_5,
        R.drawable.traffic_7,
        R.drawable.traffic_0,
        R.drawable.traffic_4,
        R.drawable.traffic_border_diamond_green,
        R.drawable.traffic_border_circle_green,
        R.drawable.traffic_border_diamond_yellow,
        R.drawable.traffic_border_circle_yellow,
        R.drawable.traffic_border_diamond_red,
        R.drawable.traffic_border_circle_red,
        R.drawable.pushpin,
        R.drawable.map_static_poi_icon,
        R.drawable.map_finish_flag,
        R.drawable.map_via_flag,
        R.drawable.map_start_flag,
        R.drawable.map_icon_poi_safety_camera,
        R.drawable.map_icon_poi_knife,
        R.drawable.map_icon_poi_lodging,
        R.drawable.map_icon_poi_school,
        R.drawable.map_icon_poi_church,
        R.drawable.map_icon_poi_attraction,
        R.drawable.map_icon_poi_entertainment,
        R.drawable.map_icon_poi_fuel,
        R.drawable.map_icon_poi_shopping,
        R.drawable.map_icon_poi_car_repair,
        R.drawable.map_icon_poi_car,
        R.drawable.map_icon_poi_parking,
        R.drawable.map_icon_poi_car_repair,
        R.drawable.map_icon_poi_restroom,
        R.drawable.map_icon_poi_building,
        R.drawable.map_icon_poi_bank,
        R.drawable.map_icon_poi_car,
        R.drawable.map_icon_poi_bus,
        R.drawable.map_icon_poi_transportation,
        R.drawable.map_icon_poi_badge,
        R.drawable.map_icon_poi_first_aid,
        R.drawable.map_icon_poi_city_hall,
        R.drawable.map_icon_poi_scale,
        R.drawable.map_icon_favorites,
        R.drawable.map_icon_poi_more,
        R.drawable.map_icon_transit_bus,
        R.drawable.map_icon_transit_ferry,
        R.drawable.map_icon_transit_funicular,
        R.drawable.map_icon_transit_rail,
        R.drawable.map_icon_transit_trolley,
        R.drawable.map_icon_transit_taxi,
        R.drawable.map_icon_transit_train,
        R.drawable.map_icon_transit_tram,
        R.drawable.map_icon_transit_taxi,
        R.drawable.map_mode_bus,
        R.drawable.map_mode_train,
        R.drawable.map_mode_subway,
        R.drawable.map_mode_taxi,
        R.drawable.map_mode_farry,
        R.drawable.map_mode_walk,
        R.drawable.map_transit_stop_dot,
        R.drawable.map_icon_suggestion_knife,
        R.drawable.map_icon_suggestion_lodging,
        R.drawable.map_icon_suggestion_school,
        R.drawable.map_icon_suggestion_church,
        R.drawable.map_icon_suggestion_attraction,
        R.drawable.map_icon_suggestion_entertainment,
        R.drawable.map_icon_suggestion_fuel,
        R.drawable.map_icon_suggestion_shopping,
        R.drawable.map_icon_suggestion_car_repair,
        R.drawable.map_icon_suggestion_car,
        R.drawable.map_icon_suggestion_parking,
        R.drawable.map_icon_suggestion_car_repair,
        R.drawable.map_icon_suggestion_restroom,
        R.drawable.map_icon_suggestion_building,
        R.drawable.map_icon_suggestion_bank,
        R.drawable.map_icon_suggestion_car,
        R.drawable.map_icon_suggestion_bus,
        R.drawable.map_icon_suggestion_transportation,
        R.drawable.map_icon_suggestion_badge,
        R.drawable.map_icon_suggestion_first_aid,
        R.drawable.map_icon_suggestion_city_hall,
        R.drawable.map_icon_suggestion_scale,
        R.drawable.map_icon_suggestion_more,
        R.drawable.map_icon_wikipedia,
        R.drawable.map_icon_facebook,
        R.drawable.map_icon_foursquare
    };

    /**
     * Map set 3 swaps keys 3 and 4 for their AU drawables. Any other key, or any other map set,
     * reads the table directly; for example, map set 3 with key 5 gives highway_state.
     */
    private static int resourceForTextureKey(final int key, final int mapSet) {

        switch (mapSet) {
        case 3:
            switch (key) {
            case 3:
                return R.drawable.highway_national_au;
            case 4:
                return R.drawable.highway_national_au_wide;
            // There is no return or break here, so control leaves the inner switch and falls into
            // the outer default, which performs the table lookup.
            default:
                // fallthrough to default
            }
        default:
            return IMAGE_RES_IDS[key];
        }
    }

    /**
     * Returns the smallest power of two that is at least x, never less than 64. For example, 0 or
     * 40 gives 64, 200 gives 256, 300 gives 512 and 513 gives 1024, with the loop doubling from
     * 512.
     */
    private static int power2(final int x) {
        if (x <= 64) {
            return 64;
        } else if (x <= 128) {
            return 128;
        } else if (x <= 256) {
            return 256;
        } else {
            int y = 512;
            while (true) {
                if (x <= y) {
                    break;
                }
                y *= 2;
            }
            return y;
        }
    }

    private final Context mContext;

    /**
     * Read once at construction, so a map set change only takes effect in a new instance.
     */
    private final int mMapSet;

    /**
     * Uses scaledDensity, so text sizes follow the user's font-size setting as well as screen
     * density.
     */
    private final float mFontScale;

    /**
     * Shared by the text methods, each of which resets size, style and colour before use; leftover
     * state from one call carries into the next only for settings a method does not set.
     */
    private final TextPaint mPaint;

    /**
     * Null until startDrawing runs; every texture-creating method dereferences it.
     */
    private GL10 mGl;

    public TextureManager() {
        mContext = GarminMobileApplication.getAppContext();
        final TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Gives the halo outline a width of 4 dp converted to pixels.
        paint.setStrokeWidth(ACTUAL_STROKE_WIDTH);
        mPaint = paint;
        mMapSet = MapDataUtil.getMapSet(mContext);
        mFontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Caches the GL interface of whatever EGL context is current on the calling thread. Textures
     * made afterwards belong to that context.
     */
    public void startDrawing() {
        final EGL10 egl10 = (EGL10) EGLContext.getEGL();
        final EGLContext context = egl10.eglGetCurrentContext();
        mGl = (GL10) context.getGL();
    }

    public long getTexture(final int key) {
        final int res = resourceForTextureKey(key, mMapSet);
        // A -1 resource means no image, so 0 is returned and no GL work is done.
        if (res == -1) return 0L;
        final Bitmap image = BitmapFactory.decodeResource(mContext.getResources(), res);
        return createPower2Texture(image, true, false);
    }

    /**
     * Skips the key table and map-set substitution; res must be a drawable id.
     */
    public long getTextureRes(final int res) {
        final Bitmap image = BitmapFactory.decodeResource(mContext.getResources(), res);
        return createPower2Texture(image, true, false);
    }

    public long getTextureForText(final String text, int style,
            final int permutation, final float fontHeight,
            final int fillColor, final int strokeColor) {
        // fontHeight is scaled by the font density. The texture is the measured line height and
        // text width, rounded up, plus STROKE_WIDTH when the halo flag is set. For example, at
        // density 2 the STROKE_WIDTH is 8, so text 100.3 px wide and 30.2 px tall gives 109 by 39,
        // padded into a 128 by 64 buffer.
        final float fontSize = fontHeight * mFontScale;
        final boolean halo = (style & TTF_HALO_STYLE) != 0;
        mPaint.setTextSize(fontSize);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // ascent is negative, so negating it and adding descent gives the full line height.
        final int unalignedHeight = (int) Math.ceil(-mPaint.ascent() + mPaint.descent());
        final int textureHeight = unalignedHeight + (halo ? STROKE_WIDTH : 0);
        final int unalignedWidth = (int) Math.ceil(mPaint.measureText(text));
        final int textureWidth = unalignedWidth + (halo ? STROKE_WIDTH : 0);
        final int bufferHeight = power2(textureHeight);
        final int bufferWidth = power2(textureWidth);
        // ARGB_4444 uses half the memory of the ARGB_8888 buffers used for images.
        final Bitmap bitmap = Bitmap.createBitmap(bufferWidth, bufferHeight, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        // The vertical flip matches the bitmap's row order to GL's bottom-up t axis.
        canvas.scale(1.0f, -1.0f);
        // Render the text as a path so that we can fill and stroke independently
        final Path path = new Path();
        // With the flip, a baseline at -descent puts the glyphs in bitmap rows 0 up to the line
        // height. The HALF_STROKE_WIDTH x offset keeps the left half of the halo stroke inside the
        // bitmap.
        mPaint.getTextPath(text, 0, text.length(),
                halo ? HALF_STROKE_WIDTH : 0, -mPaint.descent(), path);
        // Fill in the stroke, if we have one.
        if (halo) {
            // The halo is drawn first, filled and stroked in the stroke colour. The plain fill
            // drawn afterwards covers the inner part, leaving only an outline of the stroke colour
            // around the glyphs.
            mPaint.setColor(strokeColor);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawPath(path, mPaint);
        }
        // Now the fill
        mPaint.setColor(fillColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, mPaint);
        // Create and configure the OpenGL texture
        final GL10 gl10 = mGl;
        final int[] textureName = new int[1];
        gl10.glGenTextures(1, textureName, 0);
        gl10.glBindTexture(GL10.GL_TEXTURE_2D, textureName[0]);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        // The crop rect spans only the drawn width and height, not the padded buffer, so the empty
        // padding is not shown when the texture is drawn through the crop rect.
        final int[] cropRect = new int[] {0, 0, textureWidth, textureHeight};
        // Assumes the GL object also implements GL11; otherwise the cast throws
        // ClassCastException.
        final GL11 gl11 = (GL11)gl10;
        gl11.glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, cropRect, 0);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // GLUtils.texImage2D has already copied the pixels into GL, so the bitmap's memory can be
        // released.
        bitmap.recycle();
        // The flag is false for text, matching the vehicle path, while resource and byte-array
        // images pass true.
        return createTexture(textureName[0], textureWidth, textureHeight,
                bufferWidth, bufferHeight, false);
    }

    public long getTextureForData(final byte[] imageData) {
        final Bitmap image = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        // Image data from bytes is the only path that enables mipmapping.
        return createPower2Texture(image, true, true);
    }

    /**
     * A vehicleType of -1 means the vehicle comes from settings. On large screens this path also
     * forces density to 1.5. A "vehicle" setting of 2 defers to "vehicle_last_used". An
     * IOException from building the model yields 0 instead of a texture.
     */
    long getTextureForVehicle(int vehicleType, final float viewWidth, final float viewHeight) {
        float density = mContext.getResources().getDisplayMetrics().density;

        if (vehicleType == -1) {
            if ((mContext.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                // Large screens render the vehicle at a fixed density
                density = 1.5f;
            }
            vehicleType = SettingsHelper.getIntSetting(mContext, "vehicle", 0);
            if (vehicleType == 2) {
                vehicleType = SettingsHelper.getIntSetting(mContext, "vehicle_last_used", 0);
            }
        }

        try {
            final RenderedVehicle model = new RenderedVehicle(mContext, vehicleType, density);
            // The view size is truncated to whole pixels before the vehicle is rendered.
            final Bitmap bitmapVehicle = model.getVehicle((int)viewWidth, (int)viewHeight, 0);
            return createPower2Texture(bitmapVehicle, false, false);
        } catch (final IOException e) {
            return 0L;
        }
    }

    /**
     * Repeats the sizing from getTextureForText, including the STROKE_WIDTH padding for halo, but
     * keeps fractional values instead of rounding up, so results can be up to 1 px smaller per
     * side than the drawn texture.
     */
    float[] measureText(final String text, int style, final int permuationId, final float fontHeight) {
        final float fontSize = fontHeight * mFontScale;
        final boolean halo = (style & TTF_HALO_STYLE) != 0;
        mPaint.setStyle(halo ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        mPaint.setTextSize(fontSize);
        final float unalignedHeight = -mPaint.ascent() + mPaint.descent();
        final float textureHeight = unalignedHeight + (halo ? STROKE_WIDTH : 0);
        final float unalignedWidth = mPaint.measureText(text);
        final float textureWidth = unalignedWidth + (halo ? STROKE_WIDTH : 0);
        return new float[] { textureWidth, textureHeight };
    }

    /**
     * Decodes the whole image just to read its size; key handling matches getTexture, including
     * {0, 0} for a -1 resource.
     */
    float[] measureImage(final int key) {
        final int res = resourceForTextureKey(key, mMapSet);
        if (res == -1) return new float[] { 0, 0 };
        final Bitmap image = BitmapFactory.decodeResource(mContext.getResources(), res);
        return new float[] { image.getWidth(), image.getHeight() };
    }

    /**
     * The source bitmap is recycled here, so callers must not use it afterwards. Drawing at y =
     * -height under the flip places the image, upside down, in rows 0 up to its height, with
     * padding to the right and above. option is only passed on to createTexture.
     */
    private long createPower2Texture(final Bitmap srcBitmap, final boolean option, final boolean alphaSet) {
        // Create the power-of-2 texture
        final int textureWidth = srcBitmap.getWidth();
        final int textureHeight = srcBitmap.getHeight();
        final int bufferWidth = power2(textureWidth);
        final int bufferHeight = power2(textureHeight);
        final Bitmap bitmap = Bitmap.createBitmap(bufferWidth, bufferHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.scale(1.0f, -1.0f);
        canvas.drawBitmap(srcBitmap, 0, -textureHeight, null);
        srcBitmap.recycle();
        // Create and configure the OpenGL texture
        final GL10 gl10 = mGl;
        final int[] textureName = new int[1];
        gl10.glGenTextures(1, textureName, 0);
        gl10.glBindTexture(GL10.GL_TEXTURE_2D, textureName[0]);

        if (alphaSet) {
            // let GL generate mipmaps and use them for minification
            gl10.glHint(GL11.GL_GENERATE_MIPMAP_HINT, GL10.GL_NICEST);
            // GL_GENERATE_MIPMAP is set before texImage2D so the upload itself builds the smaller
            // levels that LINEAR_MIPMAP_LINEAR minification samples.
            gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);
            gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_LINEAR);
        } else {
            gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        }

        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl10.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        final int[] cropRect = new int[] {0, 0, textureWidth, textureHeight};
        final GL11 gl11 = (GL11)gl10;
        gl11.glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, cropRect, 0);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        return createTexture(textureName[0], textureWidth, textureHeight,
                bufferWidth, bufferHeight, option);
    }

    private native long createNativeTextureManager();

    /**
     * Implemented natively. It receives the GL texture name, the drawn size, the padded buffer
     * size and the flag, and returns the handle that the public methods give back. Callers use 0
     * to mean that no texture was made.
     */
    private native long createTexture(int name, int textureWidth, int textureHeight,
            int bufferWidth, int bufferHeight, boolean option);

    /**
     * 4 dp in pixels, read from the application context when the class loads, so that context must
     * already exist. At density 1.5 this is 6.0, so HALF_STROKE_WIDTH is 3 and STROKE_WIDTH is 6.
     */
    private static final float ACTUAL_STROKE_WIDTH = 4.0f * GarminMobileApplication.getAppContext().getResources().getDisplayMetrics().density;

    /**
     * Rounded up so a fractional stroke still fits; at density 1.33, 5.32 / 2 rounds up to 3.
     */
    private static final int HALF_STROKE_WIDTH = (int) Math.ceil(ACTUAL_STROKE_WIDTH / 2.0f);

    /**
     * Always even, so the halo padding splits evenly between the two sides of the text.
     */
    private static final int STROKE_WIDTH = HALF_STROKE_WIDTH * 2;

    private static final int NULL = 0;

    /**
     * Bit flags for the style argument. Of these, only TTF_HALO_STYLE is tested in this class.
     */
    private static final int TTF_NORMAL_STYLE = 0x00000001;

    private static final int TTF_EMBOSSED_STYLE = 0x00000002;

    private static final int TTF_ENGRAVED_STYLE = 0x00000004;

    private static final int TTF_HALO_STYLE = 0x00000008;

    private static final int TTF_SUB_SCRIPT_STYLE = 0x00000010;

    private static final int TTF_SUPER_SCRIPT_STYLE = 0x00000020;

    private static final int TTF_UNDERLINE_STYLE = 0x00000040;

    private static final int TTF_STRIKE_THROUGH_STYLE = 0x00000080;

}
