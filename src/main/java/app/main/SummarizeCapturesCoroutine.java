/*
 * Loads capture history and today's credit figures in one coroutine step and packs them into
 * LoadedHistory. It reads the latest 500 captures, then the captures between the start and end of
 * today in the system time zone. If the history read fails, history is an empty list; if today's
 * read fails, both figures are null. The credited sum comes from parsed notice amounts, while the
 * payment count comes from a separately filtered list.
 */
package app.main;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.CaptureLookup;
import app.capture.DayRange;
import app.capture.NoticeKind;
import app.capture.NoticeParser;
import app.capture.PaymentHelpersKt;
import app.capture.PaymentNotice;
import app.capture.PaymentType;
import app.compose.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SummarizeCapturesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureDatabase repository;

    public SummarizeCapturesCoroutine(final CaptureDatabase repository, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SummarizeCapturesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = (Continuation)o2;
        return ((SummarizeCapturesCoroutine)this.create((CoroutineScope)o, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CaptureDatabase repository = this.repository;
        ResultKt.throwOnFailure(o);
        List history;
        try {
            final CaptureLookup lock = CaptureDatabase.Companion;
            history = repository.latest(500);
        } catch (final Exception ex) {
            // Any exception is caught here, so callers cannot tell an empty history from a failed
            // read.
            history = CollectionsKt.emptyList();
        }
        // The day bounds come from the current time and the device's default zone, so which
        // captures count as today depends on that zone.
        final DayRange today = PaymentHelpersKt.dayRangeOf(System.currentTimeMillis(), ZoneId.systemDefault());
        Long paymentCount = null;
        ArrayList captures = null;
        try {
            // If this query throws, captures stays null, and both the sum and the count below
            // become null rather than zero.
            captures = repository.queryBetween(today.start, today.end);
        } catch (final Exception ex2) {
        }
        ArrayList filterCreditItems;
        if (captures != null) {
            // The payment count below is computed from this filtered list, not from the credits
            // list built for the sum.
            filterCreditItems = AppUtils.filterCreditItems(captures, ClassifyCaptureFunction.instance);
        }
        else {
            filterCreditItems = null;
        }
        Long value;
        if (captures != null) {
            final ClassifyCaptureFunction classify = ClassifyCaptureFunction.instance;
            final ArrayList credits = new ArrayList<>();
            final Iterator iterator = captures.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final Capture capture = (Capture)next;
                // A capture counts as a credit only when it is valid, its payment type is not
                // NOT_PAYMENT, and it classifies as CREDIT; invalid captures are skipped before
                // classification runs.
                if (capture.verified) {
                    if (capture.verdict != PaymentType.NOT_PAYMENT && classify.apply2(capture) == NoticeKind.CREDIT) {
                        credits.add(next);
                    }
                }
            }
            final ArrayList amounts = new ArrayList<>();
            for (final Capture capture : (ArrayList<Capture>)credits) {
                // Credits whose notice fails to parse, or parses without an amount, are dropped
                // and add nothing to the sum.
                final PaymentNotice notice = NoticeParser.parseNotice(capture.packageName, capture.title, capture.body);
                Long amount;
                if (notice != null) {
                    amount = notice.amountMinor;
                }
                else {
                    amount = null;
                }
                if (amount != null) {
                    amounts.add(amount);
                }
            }
            // Saturating sum of the credited amounts
            long n = 0L;
            for (final Number number : (ArrayList<Number>)amounts) {
                final long n2 = number.longValue();
                final long n3 = n + n2;
                // A positive addend that makes the sum smaller means the value wrapped, so the sum
                // clamps to Long.MAX_VALUE. For example, MAX_VALUE - 1 plus 5 stays at MAX_VALUE.
                // Negative addends clamp to Long.MIN_VALUE the same way.
                if (n2 > 0L && n3 < n) {
                    n = Long.MAX_VALUE;
                }
                else if (n2 < 0L && n3 > n) {
                    n = Long.MIN_VALUE;
                }
                else {
                    n = n3;
                }
            }
            // An empty credit list produces 0, not null; null means the query for today failed.
            value = Long.valueOf(n);
        }
        else {
            value = null;
        }
        Integer paymentTotal;
        if (filterCreditItems != null) {
            int count = 0;
            if (!filterCreditItems.isEmpty()) {
                final Iterator iterator = filterCreditItems.iterator();
                while (iterator.hasNext()) {
                    // Counts the filtered items whose payment type is not NOT_PAYMENT. If the int
                    // count wraps negative, the loop throws ArithmeticException.
                    if (((Capture)iterator.next()).verdict != PaymentType.NOT_PAYMENT && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            paymentTotal = Integer.valueOf(count);
        }
        else {
            paymentTotal = null;
        }
        if (paymentTotal != null) {
            // The int count is widened to Long; paymentCount stays null when there was no filtered
            // list.
            paymentCount = Long.valueOf((long)paymentTotal.intValue());
        }
        // LoadedHistory receives the history list, the credited sum, and the payment count, in
        // that order.
        return new LoadedHistory(history, value, paymentCount);
    }
}
