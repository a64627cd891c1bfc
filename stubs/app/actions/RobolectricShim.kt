// Stand-in for the object Compose foundation's lazy-layout prefetch uses when it runs under
// Robolectric (an anonymous PrefetchScheduler in PrefetchScheduler.android.kt; the desktop jar has
// no such object), under the invented name that the app's copy of its Robolectric check uses
// (app/actions/RobolectricEnvironment.kt): nothing calls a member on it.
package app.actions

class RobolectricShim
