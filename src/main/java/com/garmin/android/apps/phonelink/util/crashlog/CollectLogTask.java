package com.garmin.android.apps.phonelink.util.crashlog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.garmin.android.api.btlink.util.Streams;
import com.garmin.android.apps.phonelink.util.FileAccessHelper;
import com.garmin.android.apps.phonelinkapac.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Extract log data in a background asynchronous task.
 */
public class CollectLogTask extends AsyncTask<ArrayList<String>, String, Object> {

    /**
     * Limit in characters, not lines, on the text collectLog keeps; older output beyond it is
     * dropped.
     */
    public static final int MAX_LOG_MESSAGE_LENGTH = 100000;

    /** Returned when the kernel version cannot be determined */
    static final String UNAVAILABLE = "Unavailable";

    /** Line break of the platform */
    static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final String TAG = CollectLogTask.class.getSimpleName();

    private Context mContext;

    @Override
    /*
     * Run process needed to collect info about phone
     */
    protected Object doInBackground(ArrayList<String>... params) {

        return createLogArchive(params);
    }

    /**
     * Constructor for the async task
     *
     * @param context
     *            - Context reference for file system access
     */
    public CollectLogTask(Context context) {
        mContext = context;
    }

    /**
     * Dump logcat to String
     *
     * @param params
     *            to be used for log
     * @return StringBuilder with log data up to MAX_LOG_MESSAGE_LENGTH
     * @throws IOException
     */
    public static StringBuilder collectLog(ArrayList<String>... params) throws IOException {

        final StringBuilder log = new StringBuilder();

        // Build the command for getting the log
        final ArrayList<String> commandLine = new ArrayList<String>();
        commandLine.add("logcat");
        commandLine.add("-d"); // This prevents logcat from continuously
                               // blocking.

        // Add remaining args to cmd line
        ArrayList<String> addedParams = null;
        // Only the first list is appended to the logcat command; further lists are ignored, and
        // absent or empty varargs run plain "logcat -d".
        if (params != null && params.length > 0) {
            addedParams = params[0];
        }
        if (addedParams != null) {
            commandLine.addAll(addedParams);
        }

        // Run logcat and collect its output
        for (String line : getCommandOutput(commandLine.toArray(new String[commandLine.size()]))) {
            log.append(line).append(LINE_SEPARATOR);
        }

        // Clip the log. We want the most recent data, so clip down the string
        // from the beginning.
        final int clipIndex = Math.max(log.length() - MAX_LOG_MESSAGE_LENGTH, 0);
        // Example: with 120000 characters collected, clipIndex is 20000, so the oldest 20000 are
        // removed and the newest 100000 remain; the first kept line may be partial.
        if (clipIndex > 0) {
            log.delete(0, clipIndex);
        }

        return log;
    }

    /**
     * Returns the version name that is specified in the manifest.
     * @param context
     * @return the version name, or "?" if it cannot be found
     */
    public static String getVersionNumber(Context context) {
        // Stays "?" when the package lookup fails.
        String versionName = "?";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
        }
        return versionName;
    }

    /**
     * This method retrieves the kernel version from the /proc/version file in
     * a formatted way (intended for display), over 3 lines: release, build
     * user and build number, and the remaining build information.
     *
     * @return The current kernel version, or UNAVAILABLE.
     */
    public static String getFormattedKernelVersion() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/version"), 256);
            String rawKernelVersion;
            try {
                rawKernelVersion = reader.readLine();
            } finally {
                reader.close();
            }

            Pattern p = Pattern
                    .compile("\\w+\\s+\\w+\\s+([^\\s]+)\\s+\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+\\([^)]+\\)\\s+([^\\s]+)\\s+(?:PREEMPT\\s+)?(.+)");
            Matcher m = p.matcher(rawKernelVersion);
            if (!m.matches()) {
                Log.e(TAG, "Regex did not match on /proc/version: " + rawKernelVersion);
                return UNAVAILABLE;
            } else if (m.groupCount() < 4) {
                Log.e(TAG, "Regex match on /proc/version only returned " + m.groupCount()
                        + " groups");
                return UNAVAILABLE;
            }
            return (new StringBuilder(m.group(1)).append("\n").append(m.group(2)).append(" ")
                    .append(m.group(3)).append("\n").append(m.group(4)).toString());
        } catch (IOException e) {
            Log.e(TAG, "IO Exception when getting kernel version for Device Info screen", e);
            return UNAVAILABLE;
        }
    }

    /**
     * Execute the command 'getprop' in order to get system properties.
     *
     * @return Map of system property names to values.
     */
    public static HashMap<String, String> getSystemProperties() {
        HashMap<String, String> props = new HashMap<String, String>();
        try {
            for (String line : getCommandOutput(new String[] { "getprop" })) {
                String[] keyValue = chop(line);
                if (keyValue[0] != null && keyValue[1] != null
                        && keyValue[0].length() > 0 && keyValue[1].length() > 0) {
                    props.put(keyValue[0], keyValue[1]);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return props;
    }

    /**
     * Dump the output of PS command.
     *
     * @return lines of the command output, empty if it failed
     */
    public static ArrayList<String> getPSOutput() {
        // On failure an empty list is returned instead of an exception.
        ArrayList<String> output;
        try {
            output = getCommandOutput(new String[] { "ps" });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            output = new ArrayList<String>();
        }
        return output;
    }

    /*
     * Extract property from string
     *
     * @param str string to extract property from
     * @return string array of [property-name, property-value]
     */
    private static String[] chop(String str) {
        // Expects the getprop form "[name]: [value]", e.g. "[a.b]: [1]" gives {"a.b", "1"}.
        // Without a '[' both entries stay null.
        String[] tokens = new String[2];
        int start = str.indexOf("[");
        if (start >= 0) {
            int end = str.indexOf("]:", start + 1);
            if (end < 0) {
                return tokens;
            }
            tokens[0] = str.substring(start + 1, end);
            int valueSearchStart = end + "]:".length();
            start = str.indexOf("[", valueSearchStart);
            // The value bracket must start at least one character after "]:", as with the space
            // getprop prints; "[a]:[1]" leaves the value null.
            if (start > valueSearchStart) {
                end = str.indexOf("]", start + 1);
                if (end > start) {
                    tokens[1] = str.substring(start + 1, end);
                }

            }
        }
        return tokens;
    }

    /**
     * @param command
     *            - string array containing command and params to pass to exec
     * @return String list of output value
     * @throws IOException
     */
    public static ArrayList<String> getCommandOutput(String[] command) throws IOException {
        ArrayList<String> output = new ArrayList<String>();
        ArrayList<String> commandLine = new ArrayList<String>();
        Collections.addAll(commandLine, command);
        BufferedReader reader;
        // Stdout is drained fully before stderr is read, so error lines always follow all normal
        // output in the returned list.
        Process myProcess = Runtime.getRuntime().exec(
                commandLine.toArray(new String[commandLine.size()]));
        // Get stdout
        reader = new BufferedReader(new InputStreamReader(myProcess.getInputStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                output.add(line);
            }
        } finally {
            reader.close();
        }
        // Get stderr
        reader = new BufferedReader(new InputStreamReader(myProcess.getErrorStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                output.add(line);
            }
        } finally {
            reader.close();
        }
        return output;
    }

    /**
     * Gathers diagnostic data and saves it as a zip file. Saves log archive in
     * {@link FileAccessHelper#getLogDumpDir}
     *
     * @param params
     *            - list of parameters for log to collect
     *
     * @return the archive file, or null if a failure occurred before it was created.
     */
    protected File createLogArchive(ArrayList<String>... params) {
        InputStream in = null;
        File rootDir = null;
        File logDumpDir;
        File logZip = null;
        String log;

        try {
            logDumpDir = FileAccessHelper.getLogDumpDir(mContext);

            // Check for external storage
            String storageState = Environment.getExternalStorageState();
            // Only the writable mounted state picks the log dump directory; any other
            // state uses the app's internal files directory.
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                rootDir = logDumpDir;
            } else {
                // No external storage, so get the directory which is
                // on internal storage
                rootDir = mContext.getFilesDir();
            }

            // Verify rootDir
            if (!rootDir.exists()) {
                // This exception is caught below, so the method returns null after handleError.
                if (!rootDir.mkdirs()) {
                    throw new Exception(String.format(
                            "%s directory cannot be created.", rootDir.toString()));
                }
            }

            // Fixed names, so each run overwrites the previous intermediate files; they are
            // deleted once archived.
            File logFile = new File(rootDir, "log");
            File appVersionFile = new File(rootDir, "app.version");
            File kernelVersionFile = new File(rootDir, "kernel.version");
            File systemPropsFile = new File(rootDir, "system.properties");
            File psOutputFile = new File(rootDir, "ps.output");

            // Gather logs
            publishProgress(mContext.getString(R.string.progress_gather_logs));
            // An IOException from logcat aborts the whole archive before logZip is set, so null is
            // returned.
            StringBuilder logcatOutput = collectLog(params);
            in = new ByteArrayInputStream(logcatOutput.toString().getBytes());
            final OutputStream outLog = new FileOutputStream(logFile);
            Streams.copyAndClose(in, outLog);

            // Gather application version
            publishProgress(mContext.getString(R.string.progress_app_version));
            log = getVersionNumber(mContext);
            in = new ByteArrayInputStream(log.getBytes());
            final OutputStream outAppVersion = new FileOutputStream(appVersionFile);
            Streams.copyAndClose(in, outAppVersion);

            // Gather kernel version
            publishProgress(mContext.getString(R.string.progress_kernel_version));
            log = getFormattedKernelVersion();
            in = new ByteArrayInputStream(log.getBytes());
            final OutputStream outKernelVersion = new FileOutputStream(kernelVersionFile);
            Streams.copyAndClose(in, outKernelVersion);

            // Gather system properties
            publishProgress(mContext.getString(R.string.progress_sys_props));
            StringBuilder systemPropertiesDump = new StringBuilder();
            HashMap<String, String> props = getSystemProperties();
            // HashMap order is unspecified, so property order in the file can differ between runs.
            for (String prop : props.keySet()) {
                systemPropertiesDump.append(prop).append("=").append(props.get(prop))
                        .append(LINE_SEPARATOR);
            }
            in = new ByteArrayInputStream(systemPropertiesDump.toString().getBytes());
            final OutputStream outSystemProperties = new FileOutputStream(systemPropsFile);
            Streams.copyAndClose(in, outSystemProperties);

            // Gather running processes
            publishProgress(mContext.getString(R.string.progress_running_procs));
            StringBuilder psDump = new StringBuilder();
            ArrayList<String> psOutput = getPSOutput();
            for (String line : psOutput) {
                psDump.append(line).append(LINE_SEPARATOR);
            }
            in = new ByteArrayInputStream(psDump.toString().getBytes());
            final OutputStream outPSOutput = new FileOutputStream(psOutputFile);
            Streams.copyAndClose(in, outPSOutput);

            // Finish archive creation.
            final String logZipName = String.format("%s.zip",
                    new SimpleDateFormat("yyyy.MM.dd-HH.mm.ss").format(new Date()));
            // The name is a timestamp to the second, so two runs within the same second write the
            // same archive.
            logZip = new File(rootDir, logZipName);

            /*
             * Open a stream to an archive file, see if we can write logs to it.
             */
            ZipOutputStream archiveLogs = new ZipOutputStream(new FileOutputStream(logZip));
            try {
                File[] logFiles = { logFile, appVersionFile, kernelVersionFile, systemPropsFile,
                        psOutputFile };
                // Reuse the in variable here
                for (File src : logFiles) {
                    in = new FileInputStream(src);
                    // Entries use bare file names, so the archive is flat.
                    archiveLogs.putNextEntry(new ZipEntry(src.getName()));
                    try {
                        Streams.copy(in, archiveLogs);
                    } finally {
                        // Runs even if the copy fails: the input is closed, the entry closed, and
                        // the source file deleted either way.
                        in.close();
                        archiveLogs.closeEntry();
                        // Delete file once it is archived.
                        src.delete();
                    }
                }
            } finally {
                // Closing writes the zip's central directory; without it the archive cannot be
                // read.
                archiveLogs.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "CollectLogTask.doInBackground failed", e);
            handleError(e);
        }

        // If a failure happens after logZip is assigned, that file is still returned.
        return logZip;
    }

    /**
     * Hook for subclasses, called on the worker thread with any exception from createLogArchive;
     * the default does nothing.
     */
    protected void handleError(Throwable e) {
        //override to handle error. Default is to ignore errors
    }
}
