/*
 * Keeps the local state of a suspended pollInbox call, including the service, store, account, two
 * state and lock pairs, and the retry and attempt counters, between resumptions. invokeSuspend
 * hands this object back to pollInbox, which reads these fields to carry on from where it paused.
 */
package app.email;

import co.milerio.app.email.EmailWatchService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import T3.s_2;
import kotlin.jvm.internal.Ref;

/** Suspended state of the email-watch poll. */
public final class EmailWatchContinuation extends ContinuationImpl {
    /**
     * Holds the value passed to invokeSuspend so that pollInbox can read it on re-entry.
     */
    public Object pendingResult;
    public int resumeLabel;
    public final EmailWatchService service;
    public EmailWatchService watchService;
    public EmailAccountStore accountStore;
    public s_2 primaryState;
    public EmailAccount account;
    public Ref.ObjectRef primaryLock;
    public s_2 secondaryState;
    public Ref.ObjectRef secondaryLock;
    public int retries;
    public int attempt;

    public EmailWatchContinuation(EmailWatchService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Sets the top bit of resumeLabel before re-entering pollInbox with this object, and
        // leaves the lower bits as they were.
        this.resumeLabel |= Integer.MIN_VALUE;
        return EmailWatchService.pollInbox(this.service, null, null, 0, this);
    }
}
