/*
 * Robolectric tests for the debug send receiver, which copies the logcat buffer into a file and
 * then starts a mail intent that attaches the file and carries the push log. The send helper
 * delivers the broadcast, runs the main looper and returns the next started activity. The tests
 * cover the plain share intent, the Gmail compose route when it resolves, and the error toast
 * shown when saving fails.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import eu.ralravik.RalraVik_cz.push.PushFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugSendIntentReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Path the receiver is expected to write to; the failure test puts a directory here instead.
     */
    private final File file = new File("/Cricket24/eu.ralravik.Cricket24.logcat");

    private Intent send() {
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, DebugSendIntentReceiver.class)));
        // Idling the main looper runs the queued broadcast, so the receiver has finished before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Installs the Gmail package and, if asked, a compose activity that answers ACTION_VIEW, so
     * the receiver's resolve check can fail or succeed.
     */
    private void installGmail(boolean withCompose) {
        PackageInfo gmail = new PackageInfo();
        gmail.packageName = DebugSendIntentReceiver.SEND_MAIL_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(gmail);
        if (withCompose) {
            ComponentName compose = new ComponentName(gmail.packageName, "com.google.android.gm.ComposeActivityGmail");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(compose);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(compose, new IntentFilter(Intent.ACTION_VIEW));
        }
    }

    @Test
    public void savesTheLogAndMailsIt() throws Exception {
        // Seeds the logcat source named by LOGCAT_BUFFER; the saved file must match it byte for
        // byte.
        Files.write(new File(System.getenv("LOGCAT_BUFFER")).toPath(), "line one\nline two\n".getBytes());
        PushFactory.pushLogger.log("push one");
        PushFactory.pushLogger.log("push two");

        Intent mail = send();
        assertEquals("line one\nline two\n", new String(Files.readAllBytes(file.toPath())));
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"debug@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("LOGCAT from eu.ralravik.Cricket24", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(file), mail.getParcelableExtra(Intent.EXTRA_STREAM));
        // The mail body is a header, a blank line, then the push events joined by newlines.
        assertEquals("Push log: \n\npush one\npush two", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void usesGmailComposeOnlyWhenItResolves() {
        installGmail(false);
        // With the package installed but no resolvable compose activity, the receiver still falls
        // back to ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, send().getAction());
        installGmail(true);
        Intent mail = send();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
    }

    @Test
    public void showsTheErrorToastWhenTheFileCannotBeWritten() {
        // A directory at the file's path makes the write fail, so no activity starts and only the
        // error toast appears.
        file.delete();
        file.mkdirs();
        try {
            assertNull(send());
            assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
        } finally {
            file.delete();
        }
    }
}
