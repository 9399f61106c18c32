/*
 * Collects standalone helpers used across the app: range clamping and Compose Constraints packing,
 * file and stream copying, text layout and input-method conversions, index checks, name hashing to
 * UUIDs, packet splitting, and shared Compose UI pieces. Most functions are pure and independent
 * of each other. The main shared path is createConstraints, which validates bounds and hands them
 * to packConstraints, sized through bitsNeedForSize. The constrain helpers all clamp through
 * Int.coerceIn, and copyRawResourceToFile delegates to copyStreamToFile, with closeQuietly
 * releasing the streams. HomeScreen is the main screen composable: it keeps tab, detail and flag
 * state in rememberSaveableValue, derives listener, setup and update status from stores, and
 * passes everything to HomeContent and optional dialogs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import app.account.AccountStore
import app.account.MembershipStatus
import app.sms.ListenerState
import app.data.AppSelection
import app.data.CaptureSettings
import app.data.ChannelItem
import app.data.ChannelKind
import app.data.DeviceMode
import app.data.UpdateInfo
import app.data.UpdatePreferences
import app.capture.UpdateChecker
import app.capture.UpdateState
import app.data.Versions
import app.screens.OnboardingScreen
import app.screens.UpdateDialog
import app.setup.isSetupComplete
import app.ui.AccentColor
import app.ui.DetailPage
import app.ui.DeviceRole
import app.ui.GradientEdgeColor
import app.ui.GradientEndColor
import app.ui.GradientMidColor
import app.ui.HomeContent
import app.ui.NavigationEvents
import app.ui.OnAccentColor
import app.ui.PendingDialogText
import app.ui.PendingDialogTitle
import app.ui.Tab
import app.ui.collectInto
import app.ui.syncScreenState
import app.ui2.ScreenComposablesKt.parentScreen
import co.milerio.app.speaker.SpeakerService
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import kotlin.math.abs

/**
 * Clamps into the closed range, checking for an inverted range before any comparison;
 * 5.coerceIn(3, 1) throws, 5.coerceIn(1, 3) returns 3 and 2.coerceIn(1, 3) returns 2.
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Same clamping rule as the Int overload, applied to Long values.
 */
public fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Clamps each dimension independently into this constraint's ranges; with width 0..100, a size 150
 * wide becomes 100 wide and its height is clamped separately.
 */
public fun Constraints.constrainSize(size: IntSize): IntSize {
    return IntSize(size.width.coerceIn(minWidth, maxWidth), size.height.coerceIn(minHeight, maxHeight))
}

/**
 * Clamps every bound of otherConstraints into this one's ranges, so the result always lies inside
 * this one; e.g. this width 50..100 and other width 0..200 give 50..100. The result is revalidated
 * and repacked through createConstraints.
 */
public fun Constraints.constrain(otherConstraints: Constraints): Constraints {
    return createConstraints(
        otherConstraints.minWidth.coerceIn(minWidth, maxWidth),
        otherConstraints.maxWidth.coerceIn(minWidth, maxWidth),
        otherConstraints.minHeight.coerceIn(minHeight, maxHeight),
        otherConstraints.maxHeight.coerceIn(minHeight, maxHeight)
    )
}

/**
 * Clamps a height into minHeight..maxHeight; with an unbounded maxHeight, large heights pass
 * unchanged.
 */
public fun Constraints.constrainHeight(height: Int): Int {
    return height.coerceIn(minHeight, maxHeight)
}

public fun Constraints.constrainWidth(width: Int): Int {
    return width.coerceIn(minWidth, maxWidth)
}

/**
 * The resource stream is closed in finally whether the copy returns true, returns false or throws;
 * failures from openRawResource itself are not caught here and reach the caller.
 */
public fun copyRawResourceToFile(outFile: File, resources: Resources, rawResId: Int): Boolean {
    var inputStream: InputStream? = null
    try {
        inputStream = resources.openRawResource(rawResId)
        return copyStreamToFile(outFile, inputStream)
    } finally {
        closeQuietly(inputStream)
    }
}

/**
 * Overwrites outFile (append is false) by copying in 1024-byte reads until read returns -1. Disk
 * writes are allowed under StrictMode for the calling thread during the copy. An IOException,
 * including failure to open the file, is logged and becomes false. The input stream is left open
 * for the caller.
 */
public fun copyStreamToFile(outFile: File, inputStream: InputStream): Boolean {
    val policy = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream(outFile, false)
        val buffer = ByteArray(1024)
        while (true) {
            val c = inputStream.read(buffer)
            if (c == -1) break
            out.write(buffer, 0, c)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(out)
        // The previous policy is restored only after the output stream is closed, so that close
        // also runs under the relaxed policy.
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Packs the four bounds into one Long; the two low bits tell how many bits the width
 * and the height parts take.
 */
public fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // The bit budget depends on the finite maximum; for an unbounded dimension the minimum is used
    // instead, since it is the largest finite value that must fit.
    val heightValue = if (maxHeight == Constraints.Infinity) minHeight else maxHeight
    val heightBits = bitsNeedForSize(heightValue)
    val widthValue = if (maxWidth == Constraints.Infinity) minWidth else maxWidth
    val widthBits = bitsNeedForSize(widthValue)
    // Both sizes must share 31 bits; e.g. 70000 wide (18 bits) and 20000 high (15 bits) total 33
    // and throw. Any size of 262143 or more maps to 255 bits and always throws.
    if (widthBits + heightBits > 31) {
        throw IllegalArgumentException("Can't represent a width of $widthValue and height of $heightValue in Constraints")
    }

    // Infinity overflows to a negative number here and is stored as 0
    val maxWidthValue = maxWidth + 1
    // shr 31 gives -1 for a negative sum and 0 otherwise, so anding with its inverse keeps
    // non-negative sums and zeroes negative ones; e.g. maxWidth 99 is stored as 100.
    val storedMaxWidth = maxWidthValue and (maxWidthValue shr 31).inv()
    val maxHeightValue = maxHeight + 1
    val storedMaxHeight = maxHeightValue and (maxHeightValue shr 31).inv()

    // Two-bit code taken from the width's bit count: 13 gives 0, 15 gives 1, 16 gives 2, 18 gives
    // 3, and it is kept in the low two bits of the result.
    val focus = when (widthBits) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // Extra shift for the height fields, computed from the focus bits: focus 0 gives 0, 1 gives 2,
    // 2 gives 3 and 3 gives 5.
    val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

    // Combines the fields with shifts and ors: stored max width from bit 33, focus in bits 0 and
    // 1, min width from bit 2, min height from bit 15 plus the offset, and stored max height from
    // bit 46 plus the offset.
    return (storedMaxWidth.toLong() shl 33) or
        (focus.toLong() or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl (minHeightOffset + 15)) or
        (storedMaxHeight.toLong() shl (minHeightOffset + 46))
}

/**
 * Keeps, in the original order, the items that the supplied classifier marks CREDIT and gathers
 * them into a new ArrayList; an empty list gives an empty result.
 */
public fun List<ChannelItem>.creditOf(byState: (ChannelItem) -> ChannelKind): ArrayList<ChannelItem> = filterTo(ArrayList()) {
    byState(it) == ChannelKind.CREDIT
}

@Suppress("NOTHING_TO_INLINE")
public inline fun Int.equalsIn(element: Int): Boolean = this == element

/**
 * Compares for equality in the same way as equalsIn.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Int.containsIn(element: Int): Boolean = this == element

/**
 * Message for a value that the current SaveableStateRegistry cannot save.
 */
public fun savedStateErrorMessage(value: Any?): String = "$value cannot be saved using the " +
    "current SaveableStateRegistry. The default " +
    "implementation only supports types which " +
    "can be stored inside the Bundle. Please " +
    "consider implementing a custom Saver for " +
    "this class and pass it to rememberSaveable()."

/**
 * Walks up the parents of this [View] and returns the first registry owner set as a view tag.
 */
public fun View.findComposeView(): SavedStateRegistryOwner? = generateSequence(this) { view ->
    view.parent as? View
}.mapNotNull { view ->
    view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}.firstOrNull()

/**
 * Maps a style and weight to the android Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
 */
public fun textDirectionFlags(fontStyle: FontStyle, fontWeight: FontWeight): Int {
    // W600 and heavier count as bold, so W500 gives 0 and W600 gives 1, or 3 when the style is
    // italic.
    val isBold = fontWeight >= FontWeight.W600
    val isItalic = fontStyle == FontStyle.Italic

    return when {
        isBold && isItalic -> 3
        isBold -> 1
        isItalic -> 2
        else -> 0
    }
}

public fun defaultTextDirection(): FontWeight = FontWeight.Normal

// Left padding of an ellipsized left-to-right line that starts left of the layout
public fun Layout.getEllipsisOffsetLeft(line: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(line)
    if (getEllipsisCount(line) > 0 &&
        getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0.0f
    ) {
        // The x position where the ellipsis ends, measured from the line's left edge: the position
        // of the first ellipsized character, minus lineLeft, plus the width of the ellipsis glyph.
        val ellipsisEnd =
            getPrimaryHorizontal(getLineStart(line) + getEllipsisStart(line)) - lineLeft + paint.measureText("\u2026")
        // Space left after the ellipsis is halved for centered paragraphs and taken whole
        // otherwise; e.g. width 200 and ellipsisEnd 150 give 25 when centered and 50 otherwise.
        val extraPadding: Float =
            if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER)
                (width - ellipsisEnd) / 2.0f
            else width - ellipsisEnd
        // The overhang past the left edge is added back, so with lineLeft -10 the 50 above becomes
        // 60.
        return extraPadding + abs(lineLeft)
    }
    // Lines that are not ellipsized, are not left-to-right, or start inside the layout get no
    // offset.
    return 0.0f
}

// Right padding of an ellipsized right-to-left line that ends right of the layout
public fun Layout.getEllipsisOffsetRight(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) > 0 &&
        getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
        width < getLineRight(line)
    ) {
        // Horizontal position of the first ellipsized character in the line.
        val ellipsisStart = getPrimaryHorizontal(getLineStart(line) + getEllipsisStart(line))
        val ellipsisEnd = getLineRight(line) - ellipsisStart + paint.measureText("\u2026")
        // Negative here, because the condition requires the line's right edge to lie beyond width;
        // e.g. width 200 with right edge 230 gives -30.
        val paddingBorder = width - getLineRight(line)
        val extraPadding: Float =
            if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER)
                (width - ellipsisEnd) / 2.0f
            else width - ellipsisEnd
        // e.g. width 200, right edge 230 and ellipsisEnd 150 on a non-centered line give -30 - 50
        // = -80.
        return paddingBorder - extraPadding
    }
    return 0.0f
}

/**
 * Wraps the platform key code directly in a Compose Key.
 */
public val KeyEvent.composeKey: Key
    get() = Key(keyCode)

/**
 * selection.min and selection.max order the two ends, so a reversed selection yields the same text
 * and a collapsed one yields an empty string.
 */
public fun TextFieldValue.getSelectedText(): AnnotatedString =
    annotatedString.subSequence(selection.min, selection.max)

/**
 * Tries up to 100 names built from the process and thread ids and returns the first file that
 * createNewFile reports as newly created. It returns null when there is no cache directory or when
 * every name already exists or fails with an IOException.
 */
public fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0..99) {
        val file = File(cacheDir, prefix + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // try the next name
        }
    }
    return null
}

/**
 * Takes up to maxChars after the selection end, clipped to the text length; e.g. length 10,
 * selection max 8 and maxChars 5 give the characters from 8 until 10.
 */
public fun TextFieldValue.getTextAfterSelection(maxChars: Int): AnnotatedString =
    annotatedString.subSequence(selection.max, Math.min(selection.max + maxChars, text.length))

/**
 * Takes up to maxChars before the selection start, clipped at 0; selection min 3 with maxChars 5
 * gives the characters from 0 until 3.
 */
public fun TextFieldValue.getTextBeforeSelection(maxChars: Int): AnnotatedString =
    annotatedString.subSequence(Math.max(0, selection.min - maxChars), selection.min)

/**
 * Any action other than down or up, such as ACTION_MULTIPLE, maps to Unknown.
 */
public val KeyEvent.composeKeyType: KeyEventType
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }

/**
 * Splits [text] into packets of at most [mtu] bytes; each packet starts with
 * [type], its index and the packet count.
 */
public fun buildPackets(type: Int, mtu: Int, text: String): List<ByteArray> {
    // The text is split on its UTF-8 bytes, so a multi-byte character can fall across two packets.
    val bytes = text.toByteArray(StandardCharsets.UTF_8)
    // Payload per packet is mtu minus 6 and never below 1; e.g. mtu 20 gives 14 bytes.
    val chunkSize = (mtu - 6).coerceAtLeast(1)
    // Ceiling division: 30 bytes at 14 per packet gives (30 + 13) / 14 = 3 packets.
    val count = (bytes.size + chunkSize - 1) / chunkSize
    // An empty string gives a count of 0 and fails here, as does a count above 255, so any
    // returned list holds at least one packet.
    require(count in 1..255) { "packet too large" }
    return (0 until count).map { index ->
        val start = index * chunkSize
        val end = Math.min(bytes.size, start + chunkSize)
        // Each header byte keeps only the low 8 bits of type, index and count. Every chunk is full
        // except possibly the last.
        byteArrayOf(type.toByte(), index.toByte(), count.toByte()) + bytes.copyOfRange(start, end)
    }
}

/**
 * Extracts the 5 bits starting at shift, giving 0..31; e.g. index 100 with shift 5 gives 100 shr 5
 * = 3.
 */
public fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

@Composable
public fun GradientCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The shadow is applied before the clip with clip set to false, so it falls outside the
    // clipped rounded shape. The 0.82 and 0.83 stops sit almost together, so the change to the
    // edge color forms a near-hard band toward the end of the gradient.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp, MaterialTheme.shapes.large, clip = false)
            .clip(MaterialTheme.shapes.large)
            .background(
                Brush.linearGradient(
                    0.0f to AccentColor,
                    0.82f to GradientMidColor,
                    0.83f to GradientEdgeColor,
                    1.0f to GradientEndColor
                )
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        content()
    }
}

/**
 * Both ranges are inclusive, so a size exactly at maxWidth or maxHeight is accepted.
 */
public fun Constraints.isSatisfiedBy(size: IntSize): Boolean =
    size.width in minWidth..maxWidth && size.height in minHeight..maxHeight

/**
 * Row at least 48dp tall holding a 48dp back button and an optional title. The button carries the
 * accessibility label while the icon has no description, so the label is announced once.
 */
@Composable
public fun BackTopBar(onBack: () -> Unit, modifier: Modifier, title: String? = null) {
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Resolved outside the semantics block because stringResource is composable and cannot be
        // called inside that lambda.
        val backLabel = stringResource(co.milerio.app.R.string.back)
        IconButton(
            onClick = onBack,
            modifier = Modifier.size(48.dp).semantics { contentDescription = backLabel }
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}

/**
 * Maps the whole content read-only starting at offset 0. The descriptor and stream are closed by
 * use, and an NIO mapping stays valid after its channel is closed. A null descriptor or an
 * IOException yields null.
 */
public fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver = context.contentResolver
    return try {
        resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) return null
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Requires each max to be at least its min and both mins to be non-negative before packing; e.g.
 * (10, 5, 0, 0) throws on width. The defaults give 0..unbounded in both directions, and size
 * limits are checked in packConstraints.
 */
public fun createConstraints(
    minWidth: Int = 0,
    maxWidth: Int = Constraints.Infinity,
    minHeight: Int = 0,
    maxHeight: Int = Constraints.Infinity
): Constraints {
    if (maxWidth < minWidth) {
        throw IllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
    }
    if (maxHeight < minHeight) {
        throw IllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
    }
    if (minWidth < 0 || minHeight < 0) {
        throw IllegalArgumentException("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
    }
    return Constraints(packConstraints(minWidth, maxWidth, minHeight, maxHeight))
}

/**
 * Shifts all four bounds by the deltas, floors each at 0 and leaves unbounded maxima unbounded;
 * e.g. width 10..50 shifted by -20 becomes 0..30.
 */
public fun Constraints.offset(horizontal: Int = 0, vertical: Int = 0): Constraints = createConstraints(
    (minWidth + horizontal).coerceAtLeast(0),
    if (maxWidth == Constraints.Infinity) maxWidth else (maxWidth + horizontal).coerceAtLeast(0),
    (minHeight + vertical).coerceAtLeast(0),
    if (maxHeight == Constraints.Infinity) maxHeight else (maxHeight + vertical).coerceAtLeast(0)
)

/**
 * Plain text in a SurfaceCard with the subdued onSurfaceVariant content color.
 */
@Composable
public fun InfoTextCard(text: String) {
    SurfaceCard(contentColor = MaterialTheme.colorScheme.onSurfaceVariant) {
        Text(text)
    }
}

/**
 * Registers a result callback with the ambient registry under a random key that
 * rememberSaveableValue keeps across recreation, so the registration is found again under the same
 * key after a restore.
 */
@Composable
public fun <I, O> rememberActivityLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    // Kept in updated states so the running registration always calls the newest onResult without
    // registering again.
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveableValue { UUID.randomUUID().toString() }
    val activityResultRegistry = checkNotNull(LocalActivityResultRegistryOwner.current) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    // The holder stays stable while its inner launcher is swapped on every re-registration, so
    // callers can keep the returned launcher.
    val realLauncher = remember { ActivityResultLauncherHolder<I>() }
    val returnedLauncher = remember { ManagedActivityResultLauncher(realLauncher, currentContract) }
    // Registers again whenever the registry, key or contract changes; the previous registration is
    // removed in onDispose before the new one is made.
    DisposableEffect(activityResultRegistry, key, contract) {
        realLauncher.launcher = activityResultRegistry.register(key, contract) {
            currentOnResult.value(it)
        }
        onDispose { realLauncher.unregister() }
    }
    return returnedLauncher
}

/**
 * Depth comes from the shadow modifier while the card's own elevation is 0, and a 1dp outline at
 * 60% alpha marks the edge.
 */
@Composable
@JvmName("SurfaceCard")
public fun SurfaceCard(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier.shadow(8.dp, MaterialTheme.shapes.large, clip = false),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f)),
        content = content
    )
}

/**
 * The save key is the composite key hash in base 36, so it depends on the call's position in the
 * composition. On first composition a restored value is used when the registry has one; otherwise
 * init supplies the value.
 */
@Composable
public fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val typedSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        val restored = registry?.consumeRestored(key)?.let { typedSaver.restore(it) }
        val initialValue = restored ?: init()
        SaveableHolder(typedSaver, registry, key, initialValue, inputs)
    }
    // A null from the holder makes init run again, and that new value is returned for this
    // composition.
    val value = holder.getValueIfInputsDidntChange(inputs) ?: init()
    // The holder is updated only once the composition is applied, so an abandoned composition does
    // not change the saved value.
    SideEffect {
        holder.update(typedSaver, registry, key, value, inputs)
    }
    return value
}

@Composable
public fun LabelChip(text: String, modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AccentColor)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = OnAccentColor, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
@ReadOnlyComposable
public fun composeResources(): Resources {
    // Reading the configuration local makes callers recompose and fetch resources again when the
    // configuration changes, even though the value is unused.
    LocalConfiguration.current
    return LocalContext.current.resources
}

/**
 * While onboarding shows it replaces the whole screen. After that, account, update, listener and
 * capture status are gathered into values for HomeContent, and the update dialog and the
 * pending-value dialog are layered on top.
 */
@Composable
public fun HomeScreen(
    hasNotificationAccess: Boolean,
    isListenerConnected: Boolean,
    onOpenNotificationSettings: () -> Unit,
    navigationEvents: NavigationEvents?,
    pendingValue: String?,
    onConfirmPending: (String) -> Unit,
    onDismissPending: () -> Unit,
    showOnboardingInitially: Boolean,
    onOnboardingFinished: () -> Unit
) {
    // Saveable, so the tab, the detail page and the onboarding flag survive recreation.
    val tabState = rememberSaveableValue { mutableStateOf(Tab.HISTORY) }
    val detailState = rememberSaveableValue { mutableStateOf<DetailPage?>(null) }
    val showOnboarding = rememberSaveableValue { mutableStateOf(showOnboardingInitially) }
    // Early return: none of the later state, effects or dialogs are composed while onboarding
    // shows.
    if (showOnboarding.value) {
        OnboardingScreen(
            hasNotificationAccess,
            onOpenNotificationSettings,
            {
                onOnboardingFinished()
                showOnboarding.value = false
            },
            { tab: Tab ->
                onOnboardingFinished()
                // Choosing a tab from onboarding also finishes onboarding and opens that tab.
                tabState.value = tab
                showOnboarding.value = false
            }
        )
        return
    }

    val context = LocalContext.current
    val darkTheme = isSystemInDarkTheme()
    val accountStore = remember(context) { AccountStore(context) }
    // The collected value serves only as a version key; when it changes, membership and name are
    // read again from the store.
    val accountVersion = AccountStore.changes.collectAsState()
    val isMember = remember(accountVersion.value) {
        accountStore.membershipStatus() == MembershipStatus.MEMBER
    }
    val memberName = remember(accountVersion.value) { accountStore.memberName() }

    val updatePreferences = remember { UpdatePreferences(context) }
    // Starts from cached preference values, and without a stored latest version there is no update
    // info. A stored download address that fails the allowed-address check is replaced by a fixed
    // fallback, and a missing minimum version becomes "0".
    val updateInfoState = remember {
        val prefs = updatePreferences.prefs
        val latestVersion = prefs.getString("latest_version", null)
        val info = if (latestVersion == null) {
            null
        } else {
            UpdateInfo(
                latestVersion,
                prefs.getString("minimum_version", null) ?: "0",
                prefs.getString("download_url", null)?.takeIf { Versions.isAllowedDownloadUrl(it) }
                    ?: UpdateChecker.installPage,
                prefs.getString("notes", null) ?: ""
            )
        }
        mutableStateOf(info)
    }
    val dismissedVersion = remember {
        mutableStateOf(updatePreferences.prefs.getString("dismissed_version", null))
    }
    val updateDismissedForSession = rememberSaveableValue { mutableStateOf(false) }
    // Runs once when this screen enters composition and refreshes the cached update info into this
    // state.
    LaunchedEffect(Unit) {
        updatePreferences.refresh(updateInfoState)
    }
    val updateInfo = updateInfoState.value
    // An update counts only when isNewerThanInstalled holds for its latest version, and it is
    // mandatory when it also holds for the minimum version.
    val updateState = if (updateInfo != null && Versions.isNewerThanInstalled(updateInfo.latestVersion)) {
        UpdateState(updateInfo, Versions.isNewerThanInstalled(updateInfo.minimumVersion))
    } else {
        UpdateState(null, false)
    }
    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from any kind of context.
    val openLink: (String) -> Unit = { url ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    val density = LocalDensity.current
    // The keyboard counts as visible when its bottom inset is above 0 pixels.
    val imeVisible = WindowInsets.ime.getBottom(density) > 0
    val selectionVersion = AppSelection.changes.collectAsState().value
    // Counted again from shared preferences whenever the selection change counter moves; a missing
    // set counts as 0.
    val selectedAppCount = remember(selectionVersion) {
        val prefs = context.applicationContext.getSharedPreferences("qr_libre_settings", Context.MODE_PRIVATE)
        (prefs.getStringSet("selected_packages", emptySet())?.toSet() ?: emptySet()).size
    }
    // The order of the checks sets priority: a missing permission comes before having no selected
    // apps, which comes before a disconnected listener.
    val listenerState = remember(hasNotificationAccess, isListenerConnected, selectedAppCount) {
        when {
            !hasNotificationAccess -> ListenerState.PERMISSION_MISSING
            selectedAppCount <= 0 -> ListenerState.NO_APPS
            !isListenerConnected -> ListenerState.CONNECTING
            else -> ListenerState.ACTIVE
        }
    }

    val captureSettings = remember(context) { CaptureSettings(context) }
    // These settings are read again when the tab changes, so edits made on another tab show up on
    // return.
    val deviceMode = remember(tabState.value) { captureSettings.deviceMode() }
    val pairedDevice = remember(tabState.value) { captureSettings.pairedDevice() }
    val pairedDeviceName = pairedDevice?.name
    val captureEnabled = remember(tabState.value) { captureSettings.isEnabled() }
    val hasLastConnection = remember(tabState.value) { captureSettings.lastConnection() != null }
    val setupComplete = isSetupComplete(deviceMode, pairedDevice, captureEnabled, hasLastConnection)
    val speakerState = SpeakerService.state.collectAsState()
    val foregroundFlag = rememberSaveableValue { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val deviceRole = when (deviceMode) {
        DeviceMode.CAPTURE -> DeviceRole.CAPTURE
        DeviceMode.SPEAKER -> DeviceRole.SPEAKER
    }

    // Restarts whenever the tab, detail page, role, listener state, foreground flag or lifecycle
    // owner changes, and cancels the previous run.
    LaunchedEffect(tabState.value, detailState.value, deviceRole, listenerState, foregroundFlag.value, lifecycleOwner) {
        syncScreenState(
            deviceRole,
            listenerState,
            lifecycleOwner,
            tabState,
            detailState,
            foregroundFlag,
            onOpenNotificationSettings
        )
    }
    // Collects navigation events into the tab and detail state for as long as the same event
    // source is passed in.
    LaunchedEffect(navigationEvents) {
        navigationEvents?.collectInto(tabState, detailState)
    }
    // Back closes a detail page, else goes to the screen's parent; on history the handler is
    // disabled, so back passes on to the system.
    BackHandler(enabled = detailState.value != null || tabState.value != Tab.HISTORY) {
        if (detailState.value != null) detailState.value = null else tabState.value = parentScreen(tabState.value)!!
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        HomeContent(
            updateState,
            darkTheme,
            detailState,
            tabState,
            isMember,
            openLink,
            selectedAppCount,
            context,
            imeVisible,
            listenerState,
            deviceMode,
            pairedDeviceName,
            setupComplete,
            onOpenNotificationSettings,
            memberName,
            navigationEvents,
            speakerState
        )
    }

    val pendingUpdate = updateState.info
    // A mandatory update always shows. An optional one shows unless it was dismissed this session
    // or its version equals the stored dismissed version.
    if (pendingUpdate != null &&
        (updateState.mandatory || !updateDismissedForSession.value && dismissedVersion.value != pendingUpdate.latestVersion)
    ) {
        UpdateDialog(
            pendingUpdate,
            updateState.mandatory,
            { openLink(pendingUpdate.downloadUrl) },
            {
                // The dismissal is persisted and also written to both state values, so the dialog
                // hides at once and stays hidden for that version.
                updatePreferences.dismiss(pendingUpdate.latestVersion)
                dismissedVersion.value = pendingUpdate.latestVersion
                updateDismissedForSession.value = true
            }
        )
    }

    // Shown while the caller supplies a pending value; confirming passes it back, and dismissing
    // or cancelling calls onDismissPending.
    if (pendingValue != null) {
        AlertDialog(
            onDismissRequest = onDismissPending,
            confirmButton = {
                TextButton(onClick = { onConfirmPending(pendingValue) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissPending) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = PendingDialogTitle,
            text = PendingDialogText
        )
    }
}

/**
 * Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
 */
public fun Rect.roundToIntRect(): IntRect =
    IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))

/**
 * Builds intrinsics from the text and span styles with an empty placeholder list, then a paragraph
 * limited to maxLines within the given constraints.
 */
public fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int
): AndroidParagraph = AndroidParagraph(
    AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
    maxLines,
    false,
    constraints
)

/**
 * Chooses the foreground start by API level: 34 and up and 29 and up pass the service type on,
 * while older releases use the two-argument call and drop the type.
 */
public fun startForegroundCompat(service: Service, id: Int, notification: Notification, foregroundServiceType: Int) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 34) {
        service.startForeground(id, notification, foregroundServiceType)
    } else if (sdk >= 29) {
        service.startForeground(id, notification, foregroundServiceType)
    } else {
        service.startForeground(id, notification)
    }
}

/**
 * Valid indices run from 0 until size, so an empty list rejects every index.
 */
public fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Keeps the range ends but steps by 2 in the range's direction; e.g. 1..6 yields 1, 3, 5.
 */
public fun IntRange.stepByTwo(): IntProgression =
    IntProgression.fromClosedRange(first, last, if (step > 0) 2 else -2)

/**
 * fromIndex may equal toIndex and toIndex may equal size, which gives an empty sub-range at the
 * end.
 */
public fun checkSubListRange(list: List<*>, fromIndex: Int, toIndex: Int) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

// Reads the bits as an unsigned 64-bit value
public fun ulongToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 2047)

/**
 * Maps a size to a limit that shrinks as the size's bracket grows, using the same brackets as
 * bitsNeedForSize; e.g. 1000 gives 262142 and 100000 gives 8190, and 262143 or more throws.
 */
public fun maxAllowedForSize(size: Int): Int = when {
    size < 8191 -> 262142
    size < 32767 -> 65534
    size < 65535 -> 32766
    size < 262143 -> 8190
    else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/**
 * The guard keeps to - 1 from wrapping when to is Int.MIN_VALUE; e.g. 3 until 3 gives the empty
 * range 3..2.
 */
public infix fun Int.until(to: Int): IntRange {
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this..(to - 1)
}

/**
 * Reports the whole text as changed: startOffset 0, partialStartOffset -1 and partialEndOffset at
 * the text length. Text without a newline is flagged single-line.
 */
public fun TextFieldValue.toExtractedText(): ExtractedText {
    val res = ExtractedText()
    res.text = text
    res.startOffset = 0
    res.partialEndOffset = text.length
    res.partialStartOffset = -1
    res.selectionStart = selection.min
    res.selectionEnd = selection.max
    res.flags = if ('\n' !in text) ExtractedText.FLAG_SINGLE_LINE else 0
    return res
}

/**
 * Builds a version 4 style UUID from the SHA-256 hash of [name] followed by [salt].
 */
public fun uuidFromName(name: String, salt: ByteArray): UUID {
    val digest = MessageDigest.getInstance("SHA-256")
    val bytes = name.toByteArray(StandardCharsets.UTF_8)
    // Only the first 16 of the 32 digest bytes are read, as two big-endian longs.
    val buffer = ByteBuffer.wrap(digest.digest(bytes + salt), 0, 16)
    val mostSigBits = buffer.long
    val leastSigBits = buffer.long
    // The version nibble is forced to 4, and the top two bits of the low half are set to binary
    // 10, the RFC 4122 variant.
    return UUID(
        mostSigBits and 0xf000L.inv() or 0x4000L,
        leastSigBits and 0x3fffffffffffffffL or Long.MIN_VALUE
    )
}

/**
 * e.g. 8190 needs 13 bits and 8191 needs 15. 262143 and above yields 255, which pushes any sum
 * past 31 in packConstraints.
 */
public fun bitsNeedForSize(size: Int): Int = when {
    size < 8191 -> 13
    size < 32767 -> 15
    size < 65535 -> 16
    size < 262143 -> 18
    else -> 255
}

/**
 * Drops everything from the first dash on, then keeps the leading digits of each dot-separated
 * part; "1.2b.x-rc" becomes [1, 2, 0] and an empty string becomes [0].
 */
public fun parseVersion(version: String): List<Int> =
    version.substringBefore('-').split('.').map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

/**
 * An element index must be below size.
 */
public fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * A position index may also equal size, which is the slot after the last element.
 */
public fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order; e.g. (8, 3, 10) passes the bounds check and then fails the
 * order check with IllegalArgumentException.
 */
public fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Same checks, in the same order, as checkRangeIndexes.
 */
public fun checkBoundsIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * The message names both values when they differ and only size when they are equal; e.g. size 0
 * with step 0 mentions only size.
 */
public fun checkWindowSizeStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

/**
 * A null receiver does nothing. With no primary exception a close failure propagates; with one,
 * the close failure is added as suppressed, so the original remains the thrown error.
 */
public fun Closeable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> {}
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}

/**
 * Only IOException is swallowed; any other exception from close propagates.
 */
public fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            // ignored
        }
    }
}

/**
 * NaN is returned unchanged, since NaN < minimumValue is false.
 */
public fun Float.coerceAtLeast(minimumValue: Float): Float = if (this < minimumValue) minimumValue else this

public fun Long.coerceAtLeast(minimumValue: Long): Long = if (this < minimumValue) minimumValue else this

/**
 * Returns this unless it exceeds the cap; a NaN receiver also passes through unchanged.
 */
public fun Float.coerceAtMost(maximumValue: Float): Float = if (this > maximumValue) maximumValue else this

/**
 * Same rule as the Int overload; a NaN receiver fails both comparisons and is returned as is.
 */
public fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Float version of the same clamping rule, with the same NaN behavior.
 */
public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
