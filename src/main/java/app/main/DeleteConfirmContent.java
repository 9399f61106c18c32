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
import kotlinx.coroutines.Dispatchers;

public final class DeleteConfirmContent implements S3.e_2 {
    public final h4.e_2 scope;
    public final M.b0_2 dialog;
    public final CaptureDatabase repository;
    public final int kind;

    public DeleteConfirmContent(h4.e_2 scope, M.b0_2 dialog, CaptureDatabase repository, int kind) {
        this.scope = scope;
        this.dialog = dialog;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return F3.o_2.a;
        }
        S3.a_2 onClick = () -> {
            dialog.setValue(Boolean.FALSE);
            c4.x_2.r(scope, Dispatchers.getIO(), 0, new DeleteTask(repository, null), 2);
            return Unit.INSTANCE;
        };
        J.C0_2.g(onClick, null, true, null, null, null, null, null, null,
                U.f_2.b(1422766214, new HistoryDialogs(R.string.history_delete_confirm), composer), composer, 0, 0);
        return F3.o_2.a;
    }

    /** The delete job: clears the captures table and bumps the capture counter. */
    public static final class DeleteTask extends L3.j_2 implements S3.e_2 {
        public final CaptureDatabase repository;

        public DeleteTask(CaptureDatabase repository, Continuation continuation) {
            super(2, continuation);
            this.repository = repository;
        }

        @Override
        public final Continuation b(Continuation continuation, Object value) {
            return new DeleteTask(repository, continuation);
        }

        @Override
        public final Object i(Object scope, Object continuation) {
            return ((DeleteTask) b((Continuation) continuation, scope)).m(Unit.INSTANCE);
        }

        @Override
        public final Object m(Object result) {
            ResultKt.throwOnFailure(result);
            repository.deleteAll();
            SharedCounter.increment();
            return Unit.INSTANCE;
        }
    }
}
