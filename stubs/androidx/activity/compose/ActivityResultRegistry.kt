// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (Google's Maven is not
// reachable here): a launcher registered once with the hosting ComponentActivity, whose result
// goes to the latest onResult.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val current = rememberUpdatedState(onResult)
    return remember(activity) {
        val launcher = activity.registerForActivityResult(contract) { result -> current.value(result) }
        object : ManagedActivityResultLauncher<I, O>() {
            override fun launch(input: I) = launcher.launch(input)
        }
    }
}
