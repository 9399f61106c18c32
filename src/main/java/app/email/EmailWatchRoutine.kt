package app.email

import co.milerio.app.email.EmailWatchService

/** Watcher routine delegating to the foreground service loop. */
suspend fun emailWatchRoutine(
    service: EmailWatchService,
    store: EmailAccountStore,
    newStateStorageKey: () -> EmailAccount?,
    retryCount: Int
) = EmailWatchService.runWatchLoop(service, store, newStateStorageKey, retryCount)
