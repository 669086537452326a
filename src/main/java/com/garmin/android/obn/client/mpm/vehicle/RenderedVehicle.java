/*
 * Draws a vehicle marker from bitmap frames stored in an SRF file chosen by vehicle type. The
 * constructor opens the file, and openImage checks a product-ID record before initImage records,
 * for up to four image sets, where each set's colour and alpha data start and how its square
 * frames lie side by side. getVehicle picks a set and frame from angle, state and animation
 * timing, decodes that frame into an ARGB bitmap and keeps it until a different set or frame is
 * requested. blit rotates that frame into a reusable bitmap, draws it centred on the given point
 * and then adds a blinking question mark.
 */
package com.garmin.android.obn.client.mpm.vehicle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.garmin.android.obn.client.GarminMobileApplication;

import java.io.File;
import java.io.FileNotFoundException;

public class RenderedVehicle extends Vehicle {
    /**
     * The first type-5 record must parse to this number for the file to be accepted.
     */
    private final static int MAP_VHCL_PROD_ID = 578;
    private Bitmap mRotatedVehicle; // Handles the rotated vehicle
    private Bitmap mUnrotatedVehicle; // Handles unrotated vehicle
    private Canvas mRotatedVehicleCanvas;
    /**
     * Time of the last animation step in milliseconds; it starts at 0, so the first animated
     * request advances a frame at once.
     */
    private long frame_time;
    
    private File mFilePath;
    private SrfReader mSRFReader;
    /**
     * Set and frame currently held in mCurrentVehicle; -1 forces the first getVehicle call to
     * decode.
     */
    private short cur_frame;
    private short cur_angle;
    private short animation_frame;
    /**
     * Indices into image_data for the two static sets; getVehicle finds each one's animated frames
     * at that index + 2.
     */
    private static final int ANGLE_FORTYFIVE = 0;
    private static final int ANGLE_ZERO = 1;
    private static final int ANGLE_COUNT = 4;
    private ImageData [] image_data = new ImageData[ANGLE_COUNT];
    /**
     * One header shared by all sets: initImage refills it for each set, and getVehicle overwrites
     * its width and height while reading the bitsPerPixel left by the last parsed header.
     */
    private BmDef bm_def = new BmDef();
    private Bitmap mCurrentVehicle;
    
    private final Paint mPaint;
    
    private boolean mDrawQuestionMark;
    private long mLastSwitchTime;
    
    private final int mHeight;
    
    private final Path mQuestionMarkPath;
    
    private final Path mTranslatedPath;
    
    // Used to store our matrix calculations.
    private final Matrix mMatrix;

    /**
     * vehicleType 1 loads the pedestrian file and any other value the car file, both from the
     * storage manager's vehicle directory. Every failure inside openImage, including a wrong
     * product ID or an unusable number of image sets, surfaces as FileNotFoundException carrying
     * the file path.
     */
    public RenderedVehicle(Context context, int vehicleType, float scale) throws FileNotFoundException {
        final File vehicleDir = GarminMobileApplication.getStorageManager().getVehicleDirectory(context);
        if (vehicleType == 1) {
            mFilePath = new File(vehicleDir, "pedestrian_2pc_blue.srf");
        } else {
            mFilePath = new File(vehicleDir, "car_blue.srf");
        }
        mSRFReader = new SrfReader(mFilePath);
        cur_frame = -1;
        cur_angle = -1;
        animation_frame = 0;
        if (!openImage()) {
            throw new FileNotFoundException(mFilePath.getPath());
        }
        
        mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(15);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(2);
        mPaint.setFilterBitmap(true)  ;// To make the vehicles look less jagged
        
        final Rect bounds = new Rect();
        mPaint.getTextBounds("?", 0, 1, bounds);
        
        mHeight = bounds.height();
        mQuestionMarkPath = new Path();
        mPaint.getTextPath("?", 0, 1, 0, 0, mQuestionMarkPath);
                
        mTranslatedPath = new Path();
        mMatrix = new Matrix();
    }
    
    private boolean openImage() {
        // read first image and check it is appropriate for map
        boolean result = false;
        // The code treats 0 from findFirst and readRecord as success. The record bytes become a
        // String in the default charset and are parsed as a decimal number, so non-numeric content
        // throws NumberFormatException out of the constructor.
        if (mSRFReader.findFirst(5) == 0 && mSRFReader.readRecord() == 0) {
            final byte [] rec = mSRFReader.getCurrentRecord();

            final int vprod_id = Integer.parseInt(new String(rec));
            if (vprod_id == MAP_VHCL_PROD_ID)
                result = initImage();
        }
        return result;
    }
    
    private boolean initImage() {
        boolean result = false;
        cur_frame = -1;
        cur_angle = -1;
        animation_frame = 0;

        int angle;
        // Set n uses the n-th header record, the n-th type-1 record and the n-th alpha record;
        // each search calls findFirst, then findNext until ind reaches n, and ind stays below n
        // when the file has too few records. A missing record breaks the loop with angle left at
        // that set's index.
        for (angle = 0; angle < ANGLE_COUNT; angle++) {
            // Allocated before any check, so a set that fails leaves a non-null entry with
            // frameCount 0, which getVehicle tests before use.
            image_data[angle] = new ImageData();
            int ind;

            // find one color image
            ind = 0;
            if (mSRFReader.findFirst(SrfReader.SRF_SS_DEF_ID) != 0) {
                break;    // error
            }
            while (ind != angle && mSRFReader.findNext(SrfReader.SRF_SS_DEF_ID) == 0) 
                ind++;

            if (ind != angle || mSRFReader.readRecord() != 0) { // some error
                break;
            }
            
            final byte [] rec = mSRFReader.getCurrentRecord();
            bm_def.setValues(rec);
            // find corresponding color data
            ind = 0;
            if (mSRFReader.findFirst(1) != 0) {
                break;    // error
            }
            while (ind != angle && mSRFReader.findNext(1) == 0) 
                ind++;

            if (ind != angle) { // some error
                break;
            }
            // Pixel data is taken to start 8 bytes after the header offset (recordOffset) of the record just found.
            image_data[angle].colorOffset = mSRFReader.recordOffset+8;

            // find corresponding color attributes
            ind = 0;
            if (mSRFReader.findFirst(SrfReader.SRF_SS_ALPHA_BITS_ID) != 0) {
                break;    // error
            }
            while (ind != angle && mSRFReader.findNext(SrfReader.SRF_SS_ALPHA_BITS_ID) == 0) 
                ind++;

            if (ind != angle) { // some error
                break;
            }
            image_data[angle].alphaOffset  = mSRFReader.recordOffset+8;
 
            // frames are stored side by side and each frame is as wide
            // as the image is high
            final short width  = bm_def.width;
            final short height = bm_def.height;

            final short frame_size = height;
            // Frames are square, so for example a 1152 by 32 strip holds 36 frames of 32x32.
            int frame_count = width/height;

            // store the frame layout
            image_data[angle].frameSize = frame_size;
            image_data[angle].frameCount = (short) frame_count;
            // Alpha uses one byte per pixel, so its row stride is the strip width in pixels;
            // colour rows use the header's pitch in bytes.
            image_data[angle].alphaRowStride = bm_def.width;
            image_data[angle].colorRowStride = bm_def.pitch;
        }
        
        // Succeeds only when the loop stopped at 2, with the two static sets loaded, or ran
        // through all four; stopping at 0, 1 or 3 fails.
        if (angle == 2 || angle == 4)
            result = true;
        return result;
    }

    /**
     * angle is in degrees. vehicleState 0 selects set 1, which always shows frame 0; any other
     * state selects set 0, whose frame follows the angle. Returns null when the chosen set has no
     * frames.
     */
    public Bitmap getVehicle(int angle, int vehicleState, int animDelta) {
        // for strange reasons angle can be smaller than zero - we fix it
        while (angle < 0) 
            angle += 360;
        // Together with the loop this keeps angle in 0 to 359: -90 becomes 270 and 725 becomes 5.
        angle %= 360;

        int correctVehicle;
        if (vehicleState == 0)
            correctVehicle = ANGLE_ZERO;
        else
            correctVehicle = ANGLE_FORTYFIVE;

        if (image_data[correctVehicle].frameCount <= 0)
            return null;

        // angle selection
        short iaFrame;
        // For set 0 the nearest frame is chosen by rounding: with 36 frames, 95 degrees gives
        // (3420 + 180) / 360 = 10, and 355 gives 36, which the modulo wraps to 0.
        if (correctVehicle == ANGLE_ZERO)
            iaFrame = 0;
        else {
            // pick the frame closest to the angle
            iaFrame = (short) ((angle * image_data[correctVehicle].frameCount + 180) / 360
                    % image_data[correctVehicle].frameCount);
        }

        int correctFrame;
        // Animation applies only when animDelta is positive, the static frame is 0 and the set at
        // index + 2 has frames. animation_frame persists across calls and steps once, wrapping at
        // that set's frameCount, when more than animDelta ms have passed since frame_time.
        if (animDelta > 0 && iaFrame == 0 && image_data[correctVehicle + 2] != null
                && image_data[correctVehicle + 2].frameCount > 0) {
            // use the animated frames and advance them every animDelta milliseconds
            correctVehicle += 2;
            correctFrame = animation_frame;
            final long now = System.currentTimeMillis();
            if (now - frame_time > animDelta) {
                correctFrame++;
                animation_frame = (short) (correctFrame % image_data[correctVehicle].frameCount);
                frame_time = now;
                correctFrame = animation_frame;
            }
        } else {
            correctFrame = iaFrame;
        }
        
        // Decoding is skipped when set and frame match the last call, so the same Bitmap object is
        // returned until one of them changes.
        if (cur_frame != correctFrame || cur_angle != correctVehicle) {
            bm_def.height  = image_data[correctVehicle].frameSize;
            bm_def.width  = image_data[correctVehicle].frameSize;
            // Bytes in one frame's colour row: 32-pixel frames at 16 bits per pixel give 64.
            final int rowColorBytes = bm_def.width * (bm_def.bitsPerPixel / 8);

            final Bitmap image = Bitmap.createBitmap(bm_def.width, bm_def.height, Bitmap.Config.ARGB_8888);

            // Alpha frames lie side by side at one byte per pixel, so frame 3 of 32-pixel frames
            // starts 96 bytes into each row.
            int offset = image_data[correctVehicle].alphaOffset + image_data[correctVehicle].frameSize * correctFrame;
            
            int [][]alphaChannel = new int[bm_def.height][bm_def.width];
                            
            for (int y = 0; y < image_data[correctVehicle].frameSize; ++y) {
                final byte buf [] = mSRFReader.readData(offset, image_data[correctVehicle].frameSize);
                for (int ind = 0; ind < image_data[correctVehicle].frameSize; ++ind) {
                    int attr = buf[ind] & 0xFF;
                    // Stored 0 becomes alpha 255 and 128 becomes 0; 64 gives 255 - 127 = 128.
                    attr = 255 - (int) ((attr / 128.0) * 255.0);
                    alphaChannel[y][ind] = attr;
                }
                offset += image_data[correctVehicle].alphaRowStride;
            }

            // Colour frames are rowColorBytes apart, e.g. frame 3 with 64-byte rows starts 192
            // bytes after colorOffset; each further row adds colorRowStride.
            offset = correctFrame * rowColorBytes + image_data[correctVehicle].colorOffset;
            
            int byteIndex = 0;
            for (int y = 0; y < image_data[correctVehicle].frameSize; ++y) {
                final byte buf [] = mSRFReader.readData(offset, rowColorBytes);
                for (int ind = 0; ind < image_data[correctVehicle].frameSize; ++ind) {
                    // Each pixel takes two bytes, lower byte first; the loop always reads two per
                    // pixel.
                    final byte byte1 = buf[byteIndex++];
                    final byte byte2 = buf[byteIndex++];
                    final int alpha = alphaChannel[y][ind];
                    
                    // scale the 5-bit channels of the 16-bit pixel to 8 bits
                    final int red = (int) (((byte2 & 0xF8) >>> 3) / 31.0 * 255.0);
                    // Red is byte2's top 5 bits, green joins byte2's low 3 bits with byte1's top 2
                    // bits, and blue is byte1's low 5 bits, leaving bit 0x20 of byte1 unread.
                    // Under v / 31 * 255, 31 gives 255 and 16 gives 131.
                    final int green = (int) ((((byte2 & 0x07) << 2) + ((byte1 & 0xC0) >>> 6)) / 31.0 * 255.0);
                    final int blue = (int) ((byte1 & 0x1F) / 31.0 * 255.0);
                    
                    final int argbData = Color.argb(alpha, red, green, blue);
                    image.setPixel(ind, y, argbData);
                }
                // Restarts because each row is read into its own buffer.
                byteIndex = 0;
                offset += image_data[correctVehicle].colorRowStride;
            }
            cur_frame = (short) correctFrame;
            cur_angle = (short) correctVehicle;
            
            mCurrentVehicle = image;
        }
        
        return mCurrentVehicle;
    }
    
    @Override
    public void blit(Canvas canvas, int left, int top, int heading, int pitch, int type, final boolean isQuestionMarkVisible) {
        if (canvas != null) {
            // Always create the vehicle on first render
            if (mUnrotatedVehicle == null) {
                // State 0, angle 0 and no animation: set 1's frame 0 is decoded once here and
                // reused on every later call, whatever the heading.
                mUnrotatedVehicle = getVehicle(0, 0, 0);
                // Same size as the source, so corners that rotate past the square are clipped.
                mRotatedVehicle = Bitmap.createBitmap(mUnrotatedVehicle.getWidth(), mUnrotatedVehicle.getHeight(), Bitmap.Config.ARGB_8888);
                mRotatedVehicleCanvas = new Canvas(mRotatedVehicle);
            }
            
            final Bitmap unrotatedVehicle = mUnrotatedVehicle;
            final Bitmap vehicle = mRotatedVehicle;
            final Canvas vehicleCavas = mRotatedVehicleCanvas;
            final Paint paint = mPaint;
            final Matrix matrix = mMatrix;
            
            final int width = unrotatedVehicle.getWidth();
            final int height = unrotatedVehicle.getHeight();

            // Units where 0x8000 is 180 degrees; the division runs on ints before the float
            // assignment, so fractions of a degree are dropped.
            final float headingDegrees = (heading * 180) / 0x8000;
            final float pitchDegrees = (pitch * 180) / 0x8000;
            
            // The rotated bitmap is redrawn on every call. Only type 0 is rotated; other types
            // are drawn unrotated.
            {
                matrix.reset();
                if (type == 0) {
                    matrix.postRotate(headingDegrees - pitchDegrees, width/2,height/2);
                }
                
                // The rotated bitmap is reused, so it is cleared first; otherwise earlier
                // rotations would stay visible beneath the new one.
                vehicleCavas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                vehicleCavas.drawBitmap(unrotatedVehicle, matrix, paint);
            }
            
            // Offsetting by half the size puts the bitmap's centre on (left, top).
            canvas.drawBitmap(vehicle, left - width / 2, top - height / 2, paint);
            
            handleGpsStatus(canvas, isQuestionMarkVisible, left, top);
            canvas.restore();
        }
    }

    private void handleGpsStatus(Canvas canvas, boolean showQuestionMark, int left, int top) {
        final long switchTarget = 500;
        final long currentTime = System.currentTimeMillis();
        final long switchDelta = currentTime - mLastSwitchTime;
        
        if (switchDelta > switchTarget) {
            mDrawQuestionMark = !mDrawQuestionMark;
            mLastSwitchTime = currentTime;
        }
        
        if (showQuestionMark && mDrawQuestionMark) {
            final Paint paint = mPaint;
            final Path path = mTranslatedPath;
            // CENTER alignment makes left the glyph's horizontal centre, and adding half the glyph
            // height moves the baseline down so the mark sits about centred on top.
            mQuestionMarkPath.offset(left, top + mHeight / 2, path);
            
            paint.setColor(0xFF3FD43C);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(0.0f);
            canvas.drawPath(path, paint);
        }
    }
    
    private static class BmDef {
        short height;
        short width;
        byte bitsPerPixel;
        short pitch;

        /**
         * Reads the fields at byte offsets 4, 6, 8 and 10 of the header record; bitsPerPixel is
         * one signed byte.
         */
        private void setValues(final byte [] buf) {
            height = SrfReader.byteArrayToShort(buf,   4);
            width  = SrfReader.byteArrayToShort(buf,   6);
            bitsPerPixel = buf[8];
            pitch  = SrfReader.byteArrayToShort(buf,  10);
        }
    }
    
    /**
     * Layout of one image set: byte offsets of its first colour and alpha data, the stride between
     * rows, and the square frame size and count.
     */
    private static class ImageData {
        short frameCount;
        short frameSize;
        int colorOffset;
        int colorRowStride;
        int alphaOffset;
        int alphaRowStride;
    }
}
