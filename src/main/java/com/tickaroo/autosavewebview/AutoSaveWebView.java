/*
 * WebView that keeps page html in one file per url under the app's files directory.
 * initWithInitialString finds the file with fileFor and tries read; when read yields null, because
 * there is no file or a read error occurred, it stores initialHtml with write and then loads
 * whichever html it has. Once a file exists, later calls ignore their initialHtml.
 */
package com.tickaroo.autosavewebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A WebView that keeps the html of a page on disk: the first page handed in is stored, and later
 * starts show the stored copy, so the page works offline.
 */
public class AutoSaveWebView extends WebView {

    private static final String DIR = "autosave_webview";

    public AutoSaveWebView(Context context) {
        super(context);
    }

    public AutoSaveWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSaveWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the stored html for url, or stores and shows initialHtml when none is stored yet. */
    public void initWithInitialString(String url, String initialHtml) {
        File file = fileFor(url);
        String html = read(file);
        if (html == null) {
            html = initialHtml;
            write(file, initialHtml);
        }
        // Passing url as the base lets relative links in the stored html resolve against the
        // page's address.
        loadDataWithBaseURL(url, html, "text/html", "UTF-8", url);
    }

    private File fileFor(String url) {
        File dir = new File(getContext().getFilesDir(), DIR);
        // The file name is the hex form of the url's hashCode; a negative hash such as -1 becomes
        // ffffffff, and a null url hashes as the string null.
        return new File(dir, Integer.toHexString(String.valueOf(url).hashCode()) + ".html");
    }

    private static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // Reads at most file.length() bytes; if the stream ends early, only the bytes already
            // read are decoded, and a zero-length file still yields a non-null string.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(File file, String html) {
        // With null html nothing is written, so a later call can still store a page.
        if (html == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(html.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
