/*
 * Handles an uncaught exception by writing a text report to crash/last-crash.txt in the
 * application's files directory. It then gives the same thread and exception to the handler passed
 * in at construction. The report holds the app version, device model, OS release and exception
 * class, followed by a summary and traces of up to three exceptions from the cause chain. The
 * version lookup and the file write each catch any Throwable, so a failure in either does not
 * propagate out of that step.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.IndexingIterable;
import kotlin.collections.CollectionsKt;



import lambdas.ParsingLambdas;

import app.ui.lambda.SwitchLambda;

import app.ui2.ScreenComposablesKt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import co.milerio.app.MileRioApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    @NotNull
    public final MileRioApplication application;
    @Nullable
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(@NotNull MileRioApplication application, @Nullable Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(@NotNull Thread thread, @NotNull Throwable throwable) {
        Object versionResult;
        Context appContext = this.application;
        int flags = MileRioApplication.NO_FLAGS;

        // Any Throwable from the lookup is caught and replaced by ResultKt.createFailure's result. A Result.Failure
        // then becomes null, so the version falls back to 'unknown'.
        try {
            PackageManager pm = appContext.getPackageManager();
            String pkg = appContext.getPackageName();
            PackageInfo info = pm.getPackageInfo(pkg, 0);
            versionResult = info.versionName;
        } catch (Throwable e) {
            versionResult = ResultKt.createFailure(e);
        }
        if (versionResult instanceof Failure) {
            versionResult = null;
        }

        String versionName = (String) versionResult;
        String bestVersion;
        // A null versionName from PackageInfo also ends up as 'unknown'.
        if (versionName != null) {
            bestVersion = versionName;
        } else {
            bestVersion = "unknown";
        }

        File crashFile = new File(appContext.getFilesDir(), "crash/last-crash.txt");

        final String deviceModel = Build.MODEL;
        final String osVersion = Build.VERSION.RELEASE;

        List crawler = CollectionsKt.createListBuilder(10);

        // Recorre hasta 3 excepciones de la cadena de causas
        Throwable current = throwable;
        while (current != null && crawler.size() < 3) {
            crawler.add(current);
            // For an ExceptionInInitializerError, getException is followed first, with getCause as
            // the fallback when it is null. The count limit, not the chain itself, is what ends a
            // cause chain that refers back to itself.
            if (current instanceof ExceptionInInitializerError exceptionInInitializerError) {
                current = exceptionInInitializerError.getException();
                if (current == null) {
                    current = exceptionInInitializerError.getCause();
                }
            } else {
                current = current.getCause();
            }
        }

        // Both the summary and the trace text below are built from crawled, which is what
        // CollectionsKt.build returns for the crawler.
        List crawled = CollectionsKt.build(crawler);

        // The summary joins crawled without its first item, with " -> " and ParsingLambdas(0).
        // The traces come from crawled with "\n" and ParsingLambdas(1).
        final String chainSummary = CollectionsKt.joinToString(
                CollectionsKt.drop(crawled, 1),
                " -> ",
                "",
                "",
                -1, "...",
                new ParsingLambdas(0)
        );

        String fullTrace = CollectionsKt.joinToString(
                new IndexingIterable(
                        new SwitchLambda(9, crawled)
                ),
                "\n", "", "",
                -1, "...",
                new ParsingLambdas(1)
        );

        StringBuilder report = new StringBuilder();
        report.append("SaldoVoz crash report\n");
        report.append("App: ".concat(bestVersion));
        report.append('\n');
        report.append("Device: ".concat(deviceModel));
        report.append('\n');
        report.append("OS: Android ".concat(osVersion));
        report.append('\n');
        report.append("Error: ".concat(throwable.getClass().getName()));
        report.append('\n');

        // The Cause line is left out when the summary is empty, so no bare 'Cause:' line appears.
        if (chainSummary.length() > 0) {
            report.append("Cause: ".concat(chainSummary));
            report.append('\n');
        }
        // The Stack header is always written, even when fullTrace is empty.
        report.append("Stack:\n");
        report.append(fullTrace);

        final String reportText = report.toString();

        // Only extra, the result of StringsKt.take on the report with 4000, is written to the file.
        String extra = StringsKt.take(reportText, 4000);

        try {
            // Parent folders are created first so the first crash can be saved. The result of
            // mkdirs is ignored; a folder that is still missing surfaces as a FileOutputStream
            // failure and is caught below.
            File parent = crashFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Charset charset = Charsets.UTF_8;
            // Opening the stream without append replaces any earlier report, so the file holds
            // only the latest report written.
            FileOutputStream stream = new FileOutputStream(crashFile);

            try {
                // On a write failure, the stream is closed with the original Throwable passed to
                // closeFinally, and that Throwable is rethrown to the outer catch. On success,
                // closeFinally gets null.
                ScreenComposablesKt.writeText(stream, extra, charset);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(stream, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(stream, null);
        } catch (Throwable th3) {
            // Any Throwable from creating folders, opening, writing or closing ends here and is
            // passed to ResultKt.createFailure.
            ResultKt.createFailure(th3);
        }

        // Delega en el manejador anterior
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        // With no previous handler, nothing runs after the report is written, and the exception
        // goes no further.
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
