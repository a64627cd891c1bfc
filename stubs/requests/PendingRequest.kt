// Stand-in for Compose foundation's ContentInViewNode.Request (internal in Compose 1.13), under the
// invented name that the app's copy of its bring-into-view request queue uses
// (app/actions/RequestQueue.java kind 1): only the continuation that the queue resumes or cancels.
package requests

import kotlinx.coroutines.CancellableContinuation

class PendingRequest(@JvmField val handle: CancellableContinuation<Unit>)
