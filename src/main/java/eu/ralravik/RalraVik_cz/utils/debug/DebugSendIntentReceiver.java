/*
 * On any received broadcast, dumps the current logcat buffer to a file in public external storage,
 * then opens a mail composer addressed to a fixed debug address with that file attached and the
 * push log in the body. onReceive hands straight to sendMail, which writes the file before
 * building the intent. An IOException ends in a long toast, and the finally block closes both
 * streams either way.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.intent.IntentValidations;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class DebugSendIntentReceiver extends BroadcastReceiver {

    static final String SEND_MAIL_PACKAGE = "com.google.android.gm";

    private static final String EMAIL = "debug@mail.example";

    /**
     * Called when application broadcasted intent and it is received
     *
     * @param context - The context in which the receiver is running.
     * @param intent  - The intent being received.
     * @see {@link BroadcastReceiver#onReceive(Context, Intent)}
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        sendMail(context);
    }

    private void sendMail(Context context) {
        File file = null;
        BufferedWriter writer = null;
        BufferedReader reader = null;
        try {
            // The file is named after the application id and placed in the directory configured
            // under Keys.STORAGE_DIRECTORY; FileOutputStream without append overwrites any earlier
            // dump.
            file = new File(Environment.getExternalStoragePublicDirectory("/" + Config.get(Keys.STORAGE_DIRECTORY)), BuildConfig.APPLICATION_ID + ".logcat");
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));

            // With -d, logcat dumps its buffer and exits, so the read loop ends at end of stream;
            // -v time timestamps each line.
            Process process = Runtime.getRuntime().exec("logcat -v time -d");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
                writer.newLine();
            }
            // Closing here flushes the buffered text to disk before the file is attached below.
            writer.close();

            ////////////////// MAIL
            Intent i = null;
            // The explicit compose activity is used only if its package is installed and an
            // activity resolves for it; otherwise a plain ACTION_SEND intent gives startActivity a
            // target.
            if (packageExists(context, SEND_MAIL_PACKAGE)) {
                i = new Intent(Intent.ACTION_VIEW);
                i.setClassName(SEND_MAIL_PACKAGE, "com.google.android.gm.ComposeActivityGmail");
                if(!IntentValidations.hasCallableActivities(context, i)) {
                    i = new Intent(Intent.ACTION_SEND);
                }
            } else {
                i = new Intent(Intent.ACTION_SEND);
            }
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from " + BuildConfig.APPLICATION_ID);

            i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            // A receiver's context is not an activity, so the started activity needs a new task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            i.putExtra(Intent.EXTRA_TEXT, getContentText());
            context.startActivity(i);
        } catch (IOException e) {
            SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                // closing failed, nothing more to do
            }
        }
    }

    private String getContentText() {
        StringBuilder sb = new StringBuilder();
        sb.append("Push log: ");
        sb.append("\n");
        sb.append("\n");
        // The body carries the push logger's dump, so one mail holds both logcat and push history.
        sb.append(PushLoggerFactory.dump(PushFactory.pushLogger));

        return sb.toString();
    }

    /**
     * Returns false only when the package manager throws NameNotFoundException for the name.
     */
    public boolean packageExists(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
