// Stands in for androidx.compose.ui.res (Compose UI): strings from the app's resources through LocalContext.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import stubs.compose.engine.Engine

fun stringResource(id: Int): String = s2.a_2.resources(Engine.current()).getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = s2.a_2.resources(Engine.current()).getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    s2.a_2.resources(Engine.current()).getQuantityString(id, count, *formatArgs)
