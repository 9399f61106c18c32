/*
 * Stands in for Compose UI's ComposeUiNode: its Companion hands out the same node factory and setters as
 * x0.j_2 (Constructor, SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash).
 */
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        public Function0<?> getConstructor() { return x0.j_2.b; }

        public Function2<Object, Object, Unit> getSetModifier() { return x0.j_2.d; }

        public Function2<Object, Object, Unit> getSetResolvedCompositionLocals() { return x0.j_2.e; }

        public Function2<Object, Object, Unit> getSetMeasurePolicy() { return x0.j_2.f; }

        public Function2<Object, Object, Unit> getSetCompositeKeyHash() { return x0.j_2.g; }
    }
}
