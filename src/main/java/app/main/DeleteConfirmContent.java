/*
 * The confirm button of the history screen's delete dialog (kind 2): closes the dialog and deletes
 * every stored capture off the main thread on the screen's coroutine scope; the capture counter is
 * bumped afterwards, so the history reloads empty.
 */
package app.main;

import app.capture.CaptureDatabase;
import app.capture.SharedCounter;
import co.milerio.app.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Draws the confirm button of the delete dialog and wires its click: the click closes the dialog
 * through the shared dialog state, then launches DeleteTask on the IO dispatcher in the given
 * scope. DeleteTask clears the captures through the repository and then bumps SharedCounter. The
 * button label comes from HistoryDialogs with the confirm string.
 */
public final class DeleteConfirmContent implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState dialog;
    public final CaptureDatabase repository;
    public final int kind;

    public DeleteConfirmContent(CoroutineScope scope, MutableState dialog, CaptureDatabase repository, int kind) {
        this.scope = scope;
        this.dialog = dialog;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        // When the low two bits of the flags equal 2 and composer.B() holds, composer.P() is
        // called and nothing is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        Function0 onClick = () -> {
            // The dialog closes before the launch, so it goes away at once; launch returns without
            // waiting for the delete to finish.
            dialog.setValue(Boolean.FALSE);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteTask(repository, null));
            return Unit.INSTANCE;
        };
        J.C0_2.g(onClick, null, true, null, null, null, null, null, null,
                U.f_2.b(1422766214, new HistoryDialogs(R.string.history_delete_confirm), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The delete job: clears the captures table and bumps the capture counter. */
    public static final class DeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final CaptureDatabase repository;

        public DeleteTask(CaptureDatabase repository, Continuation continuation) {
            super(2, continuation);
            this.repository = repository;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            // Each start gets a new task with its own continuation, and every task uses the same
            // repository.
            return new DeleteTask(repository, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((DeleteTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the task is resumed with a failure result.
            ResultKt.throwOnFailure(result);
            // The counter is bumped only after the delete, so anything reloading on it sees the
            // table already empty; if deleteAll throws, the counter is not bumped.
            repository.deleteAll();
            SharedCounter.increment();
            return Unit.INSTANCE;
        }
    }
}
