// Stands in for androidx.compose.ui.res (Compose UI): strings from the app's resources through LocalContext.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import stubs.compose.engine.Engine

fun stringResource(id: Int): String = s2.a_2.resources(Engine.current()).getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = s2.a_2.resources(Engine.current()).getString(id, *formatArgs)

/** stringResource(id) as compiled composables call it (composer and changed flags last). */
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): String = s2.a_2.d0(id, composer)

/** stringResource(id, formatArgs) as compiled composables call it. */
fun stringResource(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer, changed: Int): String =
    s2.a_2.e0(id, formatArgs, composer)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    s2.a_2.resources(Engine.current()).getQuantityString(id, count, *formatArgs)
