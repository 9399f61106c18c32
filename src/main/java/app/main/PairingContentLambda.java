/*
 * Supplies the bodies of four composable content blocks for the pairing screens. Which constructor
 * built the object decides the variant, and the three untyped fields hold different values in each
 * variant. Variant 0 lays out a heading row with an optional icon button, variant 1 a text field
 * above a horizontal chip list, variant 2 a status card with an allowed or blocked status line and
 * a code row, and variant 3 a card with a code surface and an optional outlined button. The
 * composer calls invoke with a scope, the Composer and change flags. Every variant emits its
 * layout nodes directly and closes each node and group it opens, innermost first.
 */
package app.main;

import android.content.Context;

import app.async.AppUtils;
import co.milerio.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.callback.UnaryFunction;
import app.choice.ChipRowContent;
import app.composition.ComposeCompositionSetter;
import androidx.compose.material3.ButtonKt;
import app.crypto.Buttons;
import app.crypto.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.crypto.TextComposable;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import app.draw.ModifierFactory;
import androidx.compose.ui.draw.ClipKt;
import app.draw.Shadows;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.main.Colors;
import screens.LicenseComposables;
import screens.PairingComposables;
import app.group.ui.BooleanStateSetter;
import app.group.ui.StateSetterLambda;
import app.group.ui.StateUpdateLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.SpacedArrangement;
import app.license.AllowedState;
import app.license.BlockedState;
import app.license.PairingStatus;
import app.model.PairingModel;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.runtime.RuntimeHelpers;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Collection;
import java.util.List;

/**
 * Holds the values one variant needs. The constructor that ran decides both variant and the real
 * type behind holder, label and payload, so invoke casts them without checks, and a field of the
 * wrong type fails with ClassCastException on the first pass.
 */
public final class PairingContentLambda implements Function3 {
    /**
     * Set only by the constructors, to a value from 0 to 3. The default branch of invoke serves
     * variant 3.
     */
    public final int variant;
    /**
     * In variants 0 and 3 a MutableState, in variant 1 the text field state, and in variant 2 the
     * Context given to the code button's action.
     */
    public final Object holder;
    /**
     * In variant 1 the chip selection state. In variants 0, 2 and 3 the code String, where null
     * hides the button and, in variant 2, shows a placeholder text.
     */
    public final Object label;
    /**
     * In variant 0 the item list, in variant 1 the chip options, in variant 2 the PairingStatus,
     * and in variant 3 the PairingModel.
     */
    public final Object payload;

    /**
     * Variant 1 constructor. The text state goes to holder, the selection state to label, and the
     * option list to payload.
     */
    public PairingContentLambda(MutableState textState, MutableState selectionState, List options) {
        variant = 1;
        holder = textState;
        label = selectionState;
        this.payload = options;
    }

    /**
     * Variant 2 constructor. The arguments land in payload, label and holder in that order, the
     * reverse of the field declarations.
     */
    public PairingContentLambda(PairingStatus status, String code, Context context) {
        variant = 2;
        this.payload = status;
        label = code;
        holder = context;
    }

    /**
     * Variant 3 constructor. The code goes to label, the model to payload, and the state given to
     * the button action to holder.
     */
    public PairingContentLambda(String code, PairingModel model, MutableState state) {
        variant = 3;
        label = code;
        this.payload = model;
        holder = state;
    }

    /**
     * Variant 0 constructor. The list is stored in payload and the state in holder, so a new
     * variant must keep each field's per-variant type in line with the casts in invoke.
     */
    public PairingContentLambda(List items, String code, MutableState state) {
        variant = 0;
        this.payload = items;
        label = code;
        holder = state;
    }

    /**
     * Dispatches on variant and always returns Unit. The scope argument is never read, composerArg
     * must be a Composer, and flags must be a Number.
     */
    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        // Empty is the value rememberedValue returns for a slot nothing has been stored in yet.
        // Every remember block below compares against it to spot the first pass.
        Object empty = Composer.Companion.getEmpty();
        Object holder = this.holder;
        Object payload = this.payload;
        Object label = this.label;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    // The body is skipped only when flags have bit 4 set and bit 0 clear, for
                    // example 16 but not 17 or 0, and the composer also allows skipping. In every
                    // other case all nodes and texts are emitted again.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                        // The measure policy, local map and materialized modifier are computed
                        // before startNode and written into the node straight after it is created
                        // or reused.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, rowAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materialize(composer, rowModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // startNode opens a node group. A new layout node is built only while
                        // inserting, and on later passes the existing node is reused and only its
                        // properties are set again.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        RuntimeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        RuntimeHelpers.set(composer, setLocalMap, rowLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insert or when the slot's
                        // stored value differs from the current hash. For example, a stored 42
                        // against a current 57 triggers a rewrite, and an equal value skips it.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeCompositionSetter.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        RuntimeHelpers.set(composer, setModifier, rowMaterialized);
                        // This column is nested inside the row, with the same create-or-reuse and
                        // property steps as the row.
                        Modifier columnModifier = FillElement.Companion.width(1.0f);
                        // spacedBy(4) sets the gap between the title and subtitle texts stacked in
                        // this column.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                        RuntimeHelpers.set(composer, setLocalMap, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeCompositionSetter.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        RuntimeHelpers.set(composer, setModifier, columnMaterialized);
                        // Both texts take their style from the typography composition local and
                        // their colour from the colour scheme local, so a theme change reaches
                        // them without any constructor argument.
                        String title = StringResources_androidKt.stringResource(R.string.account_devices_title, composer, 0);
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                        CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        TextComposable.Text(title, null, ((ColorScheme) composer.consume(colorSchemeLocal)).primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 65530);
                        String subtitle = StringResources_androidKt.stringResource(R.string.account_devices_text, composer, 0);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextComposable.Text(subtitle, null, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        // Closes the column node. The row stays open, so the optional button
                        // becomes the column's sibling inside the row.
                        composer.endNode();
                        // This group is opened and closed whether or not the button shows, so the
                        // slots that follow keep the same position on both paths.
                        composer.startReplaceableGroup(-1668200336);
                        Collection collection = (List) payload;
                        // The action button is shown only while there are items and no code yet
                        if (collection != null && !collection.isEmpty() && (String) label == null) {
                            String description = StringResources_androidKt.stringResource(R.string.account_devices_add, composer, 0);
                            composer.startReplaceableGroup(-1668194994);
                            // Remembered once. The click handler is created on the first pass and
                            // then reused, because no changed check keys it on holder.
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new BooleanStateSetter((MutableState) holder, 19);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer.endReplaceableGroup();
                            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 48);
                            int shadowLevel = ShadowTokens.level;
                            Shape shape = RoundedCornerShapeKt.getCircleShape();
                            long shadowColor = ShadowTokens.color;
                            // The background is built outward from the c_2.k modifier: a shadow
                            // with the rounded shape and the shadow colour, a clip to the same
                            // shape, then the card background colour over a rectangle.
                            Modifier background = androidx.compose.foundation.a_2.b(ClipKt.clip(Shadows.shadow$default(buttonModifier, 6, shape, shadowColor, shadowColor, 4),
                                    shape), AppColors.cardBackground, RectangleShapeKt.getRectangleShape());
                            composer.startReplaceableGroup(-1668188682);
                            // The semantics setter is rebuilt whenever the description string
                            // changes, so the label it carries always matches the resolved
                            // resource text.
                            boolean changed = composer.changed(description);
                            Object semantics = composer.rememberedValue();
                            if (changed || semantics == empty) {
                                semantics = new SemanticsLabelSetter(description, 4);
                                composer.updateRememberedValue(semantics);
                            }
                            UnaryFunction semanticsAction = (UnaryFunction) semantics;
                            composer.endReplaceableGroup();
                            // The semantics modifier gets the semantics lambda, and the IconButton
                            // gets the remembered click handler and the shared
                            // PairingComposables.buttonContent lambda.
                            Buttons.IconButton(onClickAction, SemanticsModifierKt.semantics(background, false, semanticsAction), false, null, null, PairingComposables.buttonContent, composer, 196614);
                        }
                        composer.endReplaceableGroup();
                        // Closes the row node opened at the top of this branch, after the button
                        // group has been closed.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One spacing value drives both the column gap and the chip row gap, so a
                        // change here moves both together.
                        float spacing = 8;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The column is materialized from the bare modifier companion, so it adds
                        // no size or padding of its own.
                        Modifier columnMaterialized = ComposedModifierKt.materialize(composer, modifierCompanion);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        RuntimeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeCompositionSetter.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        RuntimeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                        MutableState textState = (MutableState) holder;
                        // The field shows the state's current String. Reading the state here ties
                        // this body to recomposition whenever the text changes.
                        String value = (String) textState.getValue();
                        Modifier fieldModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                        Shape fieldShape = RoundedCornerShapeKt.getCircleShape();
                        TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                        long background = AppColors.cardBackground;
                        long accent = AppColors.accent;
                        long unspecified = Colors.unspecified;
                        // Starts from the theme's default text field colours and overrides three
                        // positions: two get the card background and one gets the accent colour.
                        // All other positions pass Colors.unspecified, and one takes null.
                        TextFieldColors colors = TextFieldDefaults.colors((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), composer)
                                .copy(unspecified, unspecified, unspecified, unspecified, background, background, unspecified, unspecified, unspecified, unspecified, null, unspecified, accent,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
                        composer.startReplaceableGroup(-1668115835);
                        // The change handler is rebuilt only when a different textState instance
                        // arrives, so each keystroke reuses the same lambda.
                        boolean changed = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == empty) {
                            onValueChange = new StateSetterLambda(textState, 9);
                            composer.updateRememberedValue(onValueChange);
                        }
                        UnaryFunction onValueChangeAction = (UnaryFunction) onValueChange;
                        composer.endReplaceableGroup();
                        // The placeholder and leading icon come from shared lambdas in
                        // PairingComposables, and the shape comes from RoundedCornerShapeKt.getCircleShape.
                        TextFieldKt.TextField(value, onValueChangeAction, fieldModifier, false, false, null, null, PairingComposables.fieldPlaceholder,
                                PairingComposables.fieldLeadingIcon, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, colors,
                                composer, 113246592, 12582912, 0, 1965688);
                        SpacedArrangement chipSpacing = Arrangement.spacedBy(spacing);
                        composer.startReplaceableGroup(-1668080490);
                        MutableState selectionState = (MutableState) label;
                        boolean selectionChanged = composer.changed(selectionState);
                        List list = (List) payload;
                        // The non-short-circuit | makes both change checks run on every pass, so
                        // the composer reads the same number of slots each time, even when the
                        // first check is already true.
                        boolean anyChanged = selectionChanged | composer.changedInstance(list);
                        Object content = composer.rememberedValue();
                        // The chip content is rebuilt when the selection state changes or a
                        // different list instance arrives. Because changedInstance compares
                        // identity, an equal but newly built list still counts as a change.
                        if (anyChanged || content == empty) {
                            content = new ChipRowContent(list, 1, selectionState);
                            composer.updateRememberedValue(content);
                        }
                        UnaryFunction contentAction = (UnaryFunction) content;
                        composer.endReplaceableGroup();
                        ModifierFactory.LazyRow(null, null, null, false, chipSpacing, null, null, false, contentAction, composer, 24576);
                        // Closes the single column node of this variant.
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                                1.0f), 18);
                        // spacedBy(6) spaces the status line, the hint and the code row inside the
                        // card column.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materialize(composer, cardModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        RuntimeHelpers.set(composer, setLocalMap, columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeCompositionSetter.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        RuntimeHelpers.set(composer, setModifier, columnMaterialized);
                        PairingStatus pairingStatus = (PairingStatus) payload;
                        String statusText;
                        // For an allowed status, paid picks one formatted resource and unpaid
                        // another, and both take daysLeft as their only argument. For example, 12
                        // days remaining is passed as the single value 12.
                        if (pairingStatus instanceof AllowedState) {
                            // Each branch sits in its own replaceable group with a distinct key,
                            // so switching between allowed and blocked, or between paid and
                            // unpaid, replaces that part of the slot table instead of reusing
                            // mismatched slots.
                            composer.startReplaceableGroup(-169893965);
                            AllowedState allowedState = (AllowedState) pairingStatus;
                            boolean paid = allowedState.paid;
                            int daysLeft = allowedState.daysLeft;
                            if (paid) {
                                composer.startReplaceableGroup(-971734240);
                                statusText = StringResources_androidKt.stringResource(R.string.license_status_active, new Object[]{daysLeft}, composer, 0);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-971603389);
                                statusText = StringResources_androidKt.stringResource(R.string.license_trial_days, new Object[]{daysLeft}, composer, 0);
                                composer.endReplaceableGroup();
                            }
                            composer.endReplaceableGroup();
                        } else {
                            // A status that is neither allowed nor blocked opens and closes an
                            // empty group and then throws NoWhenBranchMatchedException. A new
                            // PairingStatus subtype therefore needs its own branch here.
                            if (!(pairingStatus instanceof BlockedState)) {
                                composer.startReplaceableGroup(-169895863);
                                composer.endReplaceableGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceableGroup(-169883582);
                            // For a blocked status, the suspended flag chooses between two
                            // resources, and both are formatted with one argument.
                            statusText = StringResources_androidKt.stringResource(((BlockedState) pairingStatus).suspended ? R.string.license_suspended : R.string.license_expired, new Object[]{""}, composer, 0);
                            composer.endReplaceableGroup();
                        }
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        FontWeight statusWeight = FontWeight.Companion.getSemiBold();
                        // The colour follows the status type: danger for blocked and success for
                        // allowed. Weight and the mediumTitle style are the same for both.
                        TextComposable.Text(statusText, null, pairingStatus instanceof BlockedState ? AppColors.danger : AppColors.success, 0L, null, statusWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, statusStyle, composer, 196608, 0, 65498);
                        String hint = StringResources_androidKt.stringResource(R.string.license_code_hint, composer, 0);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextComposable.Text(hint, null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        // The code row centres its children vertically, so the code text and the
                        // optional button share a centre line.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, rowAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materialize(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                        RuntimeHelpers.set(composer, setLocalMap, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeCompositionSetter.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        RuntimeHelpers.set(composer, setModifier, rowMaterialized);
                        composer.startReplaceableGroup(-1224699144);
                        String code = (String) label;
                        // A null code shows a placeholder resource instead. The surrounding group
                        // exists because stringResource takes the composer and runs only on that
                        // path.
                        String codeText = code == null ? StringResources_androidKt.stringResource(R.string.license_code_none, composer, 0) : code;
                        composer.endReplaceableGroup();
                        // The font size follows the same null check: 30 sp when a code is present
                        // and 16 sp for the placeholder, converted with AppUtils.toSp.
                        long codeSize = AppUtils.toSp(code != null ? 30 : 16);
                        FontWeight codeWeight = FontWeight.Companion.getBold();
                        long codeColor = AppColors.highlight;
                        TextComposable.Text(codeText, FillElement.Companion.width(1.0f), codeColor, codeSize, null, codeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196992, 0, 131024);
                        // This outer group wraps the optional button, so the slot table has the
                        // same shape whether or not a code exists.
                        composer.startReplaceableGroup(-1224687410);
                        if (code != null) {
                            composer.startReplaceableGroup(-1224685282);
                            Context context = (Context) holder;
                            // The click handler is rebuilt when the Context instance or the code
                            // text changes. Both checks always run because | does not
                            // short-circuit.
                            boolean changed = composer.changedInstance(context) | composer.changed(code);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ContextCodeAction(context, code);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer.endReplaceableGroup();
                            // TextButton gets the remembered handler and the shared
                            // LicenseComposables.buttonContent lambda as its content.
                            ButtonKt.TextButton(onClickAction, null, false, null, null, null, null, null, null, LicenseComposables.buttonContent, composer, 805306368, 510);
                        }
                        composer.endReplaceableGroup();
                        // Closes the row node, and the next line closes the card column, innermost
                        // first.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flags).intValue();
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only variant 3 reaches this branch, since the constructors set no other
                        // value.
                        Modifier cardModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materialize(composer, cardModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        RuntimeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeCompositionSetter.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        RuntimeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                        String title = StringResources_androidKt.stringResource(R.string.account_code_title, composer, 0);
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        TextComposable.Text(title, null, ((ColorScheme) composer.consume(colorSchemeLocal)).primaryText, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 196608, 0, 65498);
                        String subtitle = StringResources_androidKt.stringResource(R.string.account_code_text, composer, 0);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextComposable.Text(subtitle, null, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        String code;
                        // label is read once into code here. The Surface content gets it through
                        // CodeTextContent, and the button check below reuses the same value.
                        SurfaceKt.Surface(null, ComposableLambdaKt.rememberComposableLambda(-957145745, true, new CodeTextContent(code = (String) label, 2), composer, 54), composer, 48);
                        composer.startReplaceableGroup(-1408634205);
                        // The outlined button appears only when a code is present. The wrapping
                        // group is entered on both paths to keep the slot layout stable.
                        if (code != null) {
                            composer.startReplaceableGroup(-1408632102);
                            PairingModel model = (PairingModel) payload;
                            // MarkTask is rebuilt when the model instance or the code changes. A
                            // different state holder alone keeps the old handler, since it is not
                            // checked.
                            boolean changed = composer.changedInstance(model) | composer.changed(code);
                            Object onClick = composer.rememberedValue();
                            MutableState state = (MutableState) holder;
                            if (changed || onClick == empty) {
                                onClick = new MarkTask(model, code, state, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer.endReplaceableGroup();
                            // The button's content lambda is built from the same state passed to
                            // MarkTask, under a fixed composable key.
                            ButtonKt.OutlinedButton(onClickAction, null, false, null, null, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(1191307994, true, new StateUpdateLambda(state, 4), composer, 54), composer, 805306368, 510);
                        }
                        composer.endReplaceableGroup();
                        // Closes the single card column node of this variant.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
