/*
 * Holds seven label strings as an immutable value. The constructor refuses null for each of them,
 * and equals, hashCode and toString all cover the same seven fields in declaration order.
 */
package app.main;

import app.task.StringFormat;
import app.util.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ExportLabels {
    public final String title;
    public final String generated;
    public final String payment;
    public final String notPayment;
    public final String from;
    public final String total;
    public final String more;

    public ExportLabels(String title, String generated, String payment, String notPayment, String from, String total, String more) {
        // Each check throws at construction if its argument is null, naming the parameter. Every
        // field is therefore non-null afterwards, and equals and hashCode can dereference them.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(generated, "generated");
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(notPayment, "notPayment");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(more, "more");
        this.title = title;
        this.generated = generated;
        this.payment = payment;
        this.notPayment = notPayment;
        this.from = from;
        this.total = total;
        this.more = more;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportLabels)) {
            return false;
        }
        ExportLabels exportLabels = (ExportLabels) other;
        // Fields are compared in declaration order, and the first mismatch returns false. Distinct
        // instances built from equal strings are equal.
        if (!Intrinsics.areEqual(this.title, exportLabels.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generated, exportLabels.generated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, exportLabels.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notPayment, exportLabels.notPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, exportLabels.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, exportLabels.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.more, exportLabels.more)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31 and folds in generated, payment, notPayment, from and
        // total, in that order, with StringFormat.combine and multiplier 31. more's hash is added
        // last, with no further multiply.
        return this.more.hashCode() + StringFormat.combine(StringFormat.combine(StringFormat.combine(StringFormat.combine(StringFormat.combine(this.title.hashCode() * 31, 31, this.generated), 31, this.payment), 31, this.notPayment), 31, this.from), 31, this.total);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.generated;
        String str3 = this.payment;
        String str4 = this.notPayment;
        String str5 = this.from;
        String str6 = this.total;
        String str7 = this.more;
        StringBuilder sb = new StringBuilder("ExportLabels(title=");
        sb.append(str);
        sb.append(", generated=");
        sb.append(str2);
        sb.append(", payment=");
        sb.append(str3);
        sb.append(", notPayment=");
        sb.append(str4);
        sb.append(", from=");
        sb.append(str5);
        sb.append(", total=");
        sb.append(str6);
        sb.append(", more=");
        // more and the closing parenthesis are passed to appendValue, giving the shape
        // ExportLabels(title=..., ..., more=...).
        return DataClassSupport.appendValue(sb, str7, ")");
    }
}
