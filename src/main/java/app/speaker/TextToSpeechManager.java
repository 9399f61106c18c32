/*
 * Plays spoken announcements one at a time through a single Android TextToSpeech engine kept in
 * static state. speak posts a QueueUtteranceTask holding a QueuedUtterance to a private handler thread.
 * speakNext takes one entry from queue, sets the audio attributes, language, voice, pitch and
 * rate, speaks it and schedules two SpeechWatchdog checks. onSpeechDone ends an entry and starts the
 * next. onSpeechFailed requeues an entry once and rebuilds the engine through initTts.
 * currentUtterance, ttsReady and ttsInitializing gate each step, so only one entry plays and only
 * one engine is built at a time.
 */
package app.speaker;

import kotlin.collections.SetsKt;
import kotlin.collections.ArrayDeque;

import app.common.VoiceOrdering;

import app.work.IndexedRunnable;

import app.task.ContextRunnable;

import app.license.LicenseManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Result;
import kotlin.ResultKt;

public class TextToSpeechManager {
    /**
     * Application context used for preferences and engine creation; while it is null, initTts and
     * applyParams return at once and speakNext skips audio setup.
     */
    public static Context context;
    public static TextToSpeech tts;
    public static boolean ttsReady;
    /**
     * Stops a second initTts from building another engine while one is being constructed; cleared
     * when construction fails or the engine is torn down.
     */
    public static boolean ttsInitializing;
    /**
     * Settings key last applied to the engine, in the form built by applyParams; null makes the
     * next applyParams reapply everything.
     */
    public static String lastSpeechKey;
    /**
     * Usage last passed to setAudioAttributes, so attributes are rebuilt only when the max_volume
     * preference changes; reset to null on teardown.
     */
    public static Integer audioStream;
    /**
     * Entry being spoken now; while non-null speakNext does nothing, and only onSpeechDone and
     * onSpeechFailed clear it.
     */
    public static QueuedUtterance currentUtterance;
    public static final Handler handler;
    public static final ArrayDeque queue;
    public static final SpeechProgressListener utteranceListener;

    static {
        HandlerThread thread = new HandlerThread("sampleapp-voice");
        thread.start();
        handler = new Handler(thread.getLooper());
        queue = new ArrayDeque();
        utteranceListener = new SpeechProgressListener();
    }

    /**
     * Per-entry pitch and rate win over the voice_settings preferences. Example: if both resolve
     * to 1.0 and 1.2 for locale es-CO, the key is "es-CO|1.0|1.2", and the next entry with the
     * same key makes no engine calls.
     */
    public static void applyParams(TextToSpeech textToSpeech, QueuedUtterance utterance) {
        Context context2 = context;
        if (context2 == null) {
            return;
        }
        SharedPreferences sharedPreferences = context2.getApplicationContext().getSharedPreferences("voice_settings", 0);
        Float f = utterance.pitch;
        float floatValue = f != null ? f.floatValue() : RangesKt.coerceIn(sharedPreferences.getFloat("pitch", 1.0f), 0.6f, 1.6f);
        Float f2 = utterance.rate;
        float floatValue2 = f2 != null ? f2.floatValue() : RangesKt.coerceIn(sharedPreferences.getFloat("rate", 1.0f), 0.6f, 1.6f);
        String languageTag = utterance.locale.toLanguageTag();
        // Key of the applied settings: language tag, pitch and rate
        String str = languageTag + "|" + floatValue + "|" + floatValue2;
        if (Intrinsics.areEqual(str, lastSpeechKey)) {
            return;
        }
        try {
            String str2 = lastSpeechKey;
            // Language and voice are reset only when there is no previous key or when the previous
            // key cut by StringsKt.substringBefore at '|' differs from the new language tag; otherwise only pitch
            // and rate are set.
            if (!Intrinsics.areEqual(str2 != null ? StringsKt.substringBefore(str2, '|', str2) : null, utterance.locale.toLanguageTag())) {
                setBestLanguage(textToSpeech, utterance.locale);
                selectVoice(textToSpeech);
            }
            textToSpeech.setPitch(floatValue);
            textToSpeech.setSpeechRate(floatValue2);
            // The key is stored only after every setter succeeds; the catch clears it so the next
            // entry reapplies all settings.
            lastSpeechKey = str;
        } catch (Exception unused) {
            lastSpeechKey = null;
        }
    }

    /**
     * Empties the queue and runs each entry's callback without speaking it, so callers waiting on
     * a callback are not left blocked when no engine can be built.
     */
    public static void drainQueue() {
        while (true) {
            ArrayDeque pending = queue;
            if (pending.isEmpty()) {
                return;
            }
            Function0 function0 = ((QueuedUtterance) pending.removeFirst()).callback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public static void initTts() {
        if (tts == null && !ttsInitializing) {
            Context context2 = context;
            if (context2 == null) {
                return;
            }
            ttsInitializing = true;
            TextToSpeech textToSpeech = null;
            try {
                textToSpeech = new TextToSpeech(context2, new TtsInitListener());
            } catch (Exception unused) {
            }
            // The constructor failed or threw, so nothing queued can be spoken: the flag is
            // released for a later attempt and every pending callback fires.
            if (textToSpeech == null) {
                ttsInitializing = false;
                drainQueue();
                return;
            }
            tts = textToSpeech;
            textToSpeech.setOnUtteranceProgressListener(utteranceListener);
            handler.postDelayed(new IndexedRunnable(9, textToSpeech), 6000L);
        }
    }

    public static void onSpeechDone(QueuedUtterance utterance) {
        // A completion for an entry that is no longer current, for example one already failed and
        // requeued, is ignored so the queue does not advance twice.
        if (currentUtterance != utterance) {
            return;
        }
        currentUtterance = null;
        AnnouncementAudio.instance.unregister();
        Function0 function0 = utterance.callback;
        if (function0 != null) {
            function0.invoke();
        }
        speakNext();
    }

    public static Locale localeOf(Context context2) {
        // The first configured locale is used; when the list yields null, es-CO is the fallback.
        Locale locale = context2.getResources().getConfiguration().getLocales().get(0);
        if (locale != null) {
            return locale;
        }
        Locale fallback = Locale.forLanguageTag("es-CO");
        Intrinsics.checkNotNullExpressionValue(fallback, "forLanguageTag(...)");
        return fallback;
    }

    public static void speakNext() {
        if (currentUtterance != null) {
            return;
        }
        // The entry stays queued while the engine is not ready; initTts only starts construction.
        if (!ttsReady) {
            initTts();
            return;
        }
        TextToSpeech textToSpeech = tts;
        if (textToSpeech == null) {
            initTts();
            return;
        }
        ArrayDeque pending = queue;
        QueuedUtterance utterance = pending.isEmpty() ? null : (QueuedUtterance) pending.removeFirst();
        if (utterance == null) {
            return;
        }
        // Marked current before any setup, so another speakNext call returns early instead of
        // taking a second entry.
        currentUtterance = utterance;
        Context context2 = context;
        if (context2 != null) {
            // Audio usage: 4 is alarm, 1 is media
            int streamType = context2.getApplicationContext().getSharedPreferences("voice_settings", Context.MODE_PRIVATE).getBoolean("max_volume", true) ? AudioAttributes.USAGE_ALARM : AudioAttributes.USAGE_MEDIA;
            Integer num = audioStream;
            // Content type 1 is speech; if the call throws, audioStream keeps its old value so the
            // next entry tries again.
            if (num == null || streamType != num.intValue()) {
                try {
                    textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setUsage(streamType).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
                    audioStream = Integer.valueOf(streamType);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            // Registered only for this utterance; onSpeechDone and onSpeechFailed unregister it.
            AnnouncementAudio.instance.register(context2);
        }
        applyParams(textToSpeech, utterance);
        Bundle bundle = new Bundle();
        bundle.putFloat("volume", 1.0f);
        if (context2 != null) {
            bundle.putInt("streamType", AnnouncementAudio.streamType(context2));
        }
        int i = -1;
        try {
            // Queue mode 0 (QUEUE_FLUSH) replaces anything the engine still holds; an exception
            // leaves i at -1, the ERROR result.
            i = textToSpeech.speak(utterance.text, TextToSpeech.QUEUE_FLUSH, bundle, utterance.utteranceId);
        } catch (Exception unused) {
        }
        if (i == -1) {
            onSpeechFailed(utterance);
            return;
        }
        Handler handler2 = handler;
        // SpeechWatchdog kinds 0 and 1 run for this entry 3 s and 25 s after speaking starts.
        handler2.postDelayed(new SpeechWatchdog(utterance, 0), 3000L);
        handler2.postDelayed(new SpeechWatchdog(utterance, 1), 25000L);
    }

    /**
     * First failure: retried is set and the entry goes back to the front. Second failure: its
     * callback runs and it is dropped. The engine and all cached settings are then discarded, so
     * the rebuilt engine gets language, voice, attributes, pitch and rate from scratch.
     */
    public static void onSpeechFailed(QueuedUtterance utterance) {
        currentUtterance = null;
        AnnouncementAudio.instance.unregister();
        if (utterance.retried) {
            Function0 function0 = utterance.callback;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            utterance.retried = true;
            queue.addFirst(utterance);
        }
        // The engine is detached before stop and shutdown; errors there go to ResultKt.createFailure and initTts
        // still runs.
        TextToSpeech textToSpeech = tts;
        tts = null;
        ttsReady = false;
        ttsInitializing = false;
        lastSpeechKey = null;
        audioStream = null;
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        initTts();
    }

    public static void speak(Context context2, String text, Function0 function0) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        // Without an activated license nothing is queued, and the callback runs at once so a
        // waiting caller returns.
        if (!LicenseManager.isActivated(context2)) {
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        QueuedUtterance utterance = new QueuedUtterance(text, localeOf(context2), null, null, function0);
        Context applicationContext = context2.getApplicationContext();
        handler.post(new QueueUtteranceTask(applicationContext, utterance, 0));
    }

    /**
     * Tries each locale in order and stops at the first one setLanguage accepts (result 0 or
     * above). zh tries SIMPLIFIED_CHINESE, then zh. en tries the given locale, then en-US. Any
     * other language, for example pt-BR, tries es-CO, es-US, then es. If none is accepted, the
     * engine keeps its language.
     */
    public static void setBestLanguage(TextToSpeech textToSpeech, Locale locale) {
        Iterator it = (Intrinsics.areEqual(locale.getLanguage(), "zh")
                ? CollectionsKt.listOf(new Locale[]{Locale.SIMPLIFIED_CHINESE, Locale.forLanguageTag("zh")})
                : Intrinsics.areEqual(locale.getLanguage(), "en") ? CollectionsKt.listOf(new Locale[]{locale, Locale.US})
                : CollectionsKt.listOf(new Locale[]{Locale.forLanguageTag("es-CO"), Locale.forLanguageTag("es-US"), Locale.forLanguageTag("es")})).iterator();
        while (it.hasNext() && textToSpeech.setLanguage((Locale) it.next()) < 0) {
        }
    }

    // Replaces the current voice only when it needs the network or is not installed
    public static void selectVoice(TextToSpeech textToSpeech) {
        Object emptyVoices = SetsKt.emptySet();
        Object current;
        try {
            current = textToSpeech.getVoice();
        } catch (Throwable th) {
            current = ResultKt.createFailure(th);
        }
        // A failed getVoice or a null voice leaves the voice unchanged.
        Voice currentVoice = (Voice) (current instanceof Result.Failure ? null : current);
        if (currentVoice == null) {
            return;
        }
        if (!currentVoice.isNetworkConnectionRequired()) {
            Set<String> features = currentVoice.getFeatures();
            if (features == null || !features.contains("notInstalled")) {
                return;
            }
        }
        String language;
        Locale locale = currentVoice.getLocale();
        if (locale == null || (language = locale.getLanguage()) == null) {
            return;
        }
        Object voices;
        try {
            voices = textToSpeech.getVoices();
            if (voices == null) {
                voices = emptyVoices;
            }
        } catch (Throwable th2) {
            voices = ResultKt.createFailure(th2);
        }
        // A failed or null getVoices becomes an empty set, so no voice is chosen.
        if (voices instanceof Result.Failure) {
            voices = emptyVoices;
        }
        Iterable iterable = (Iterable) voices;
        ArrayList candidates = new ArrayList();
        for (Object item : iterable) {
            Voice voice = (Voice) item;
            // A candidate must share the current voice's language, need no network and not be
            // marked notInstalled.
            if (Intrinsics.areEqual(voice.getLocale().getLanguage(), language) && !voice.isNetworkConnectionRequired()) {
                Set<String> features2 = voice.getFeatures();
                if (features2 == null || !features2.contains("notInstalled")) {
                    candidates.add(item);
                }
            }
        }
        VoiceOrdering selector = new VoiceOrdering(1, currentVoice);
        VoiceOrdering ordering = new VoiceOrdering(3, selector);
        // Candidates are sorted with the VoiceOrdering chain built around the current voice, and
        // the first is taken; a null result keeps the current voice.
        Voice best = (Voice) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new VoiceOrdering(2, ordering)));
        if (best == null) {
            return;
        }
        try {
            textToSpeech.setVoice(best);
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
    }

    public static void prewarm(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Context applicationContext = context2.getApplicationContext();
        // Posts ContextRunnable kind 3 with the application context to the voice thread;
        // LocalNoticePlayer.enqueue calls this before queuing a notice.
        handler.post(new ContextRunnable(applicationContext, 3));
    }
}
