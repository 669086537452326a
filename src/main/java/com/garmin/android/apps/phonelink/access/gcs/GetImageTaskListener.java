/*
 * Writes the image bytes returned by a finished image request into a chosen file and reports the
 * outcome through getOutputFile. On an OK status with non-empty data the bytes are copied into the
 * file; on any other status, on empty data or on any exception, the output file field is cleared
 * to null. Callers should read getOutputFile only after asyncTaskComplete has run and treat null
 * as failure; getData returns the object given to the constructor unchanged.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.api.btlink.util.Streams;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.AsyncTaskListener;
import com.garmin.proto.generated.GetImageProto;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class GetImageTaskListener implements
        AsyncTaskListener<GetImageProto.GetImageResponse> {

    private static final String TAG = GetImageTaskListener.class
            .getSimpleName();

    private final Context mContext;

    private final String mUrl;

    /**
     * Not final because completion clears it to null on failure; its value is the only result this
     * listener reports.
     */
    private File mOutputFile;

    private final Object mData;

    public GetImageTaskListener(Context context, String url, File outputFile,
            Object data) {
        mContext = context;
        mUrl = url;
        mOutputFile = outputFile;
        mData = data;
    }

    public File getOutputFile() {
        return mOutputFile;
    }

    public Object getData() {
        return mData;
    }

    @Override
    public void asyncTaskComplete(AsyncTask<? extends GetImageProto.GetImageResponse> task) {
        GetImageProto.GetImageResponse result;
        try {
            result = task.get();
            GetImageProto.GetImageStatus status = result.getResponseStatus();
            Log.v(TAG, "status=" + status);
            // Any status other than OK skips the write and clears the output file.
            if (status == GetImageProto.GetImageStatus.OK) {
                final ByteString imageBytes = result.getData();

                // Guards a null ByteString before converting; a zero-length array is handled the
                // same as no data below.
                byte[] imageData = imageBytes != null ? imageBytes
                        .toByteArray() : null;

                if (imageData != null && imageData.length > 0) {
                    Log.v(TAG,
                            String.format(Locale.US, "Write %d bytes to %s",
                                    imageData.length, mOutputFile.getName()));
                    // The new FileOutputStream creates or truncates the target file before the
                    // bytes are copied into it.
                    Streams.copyAndClose(new ByteArrayInputStream(imageData),
                            new FileOutputStream(mOutputFile));
                } else {
                    Log.w(TAG, "No image data for " + mUrl);
                    // Cleared so callers do not take an untouched file as a successful download.
                    mOutputFile = null;
                }
            } else {
                mOutputFile = null;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            mOutputFile = null;
        }
    }
}
