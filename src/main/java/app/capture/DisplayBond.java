/*
 * Immutable pair of an address and a label with value-based equality, so two bonds with equal
 * fields compare and hash alike.
 */
package app.capture;

import java.util.Objects;

public final class DisplayBond {
    public final String address;
    public final String label;

    public DisplayBond(String address, String label) {
        this.address = address;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayBond)) {
            return false;
        }
        DisplayBond bond = (DisplayBond) other;
        if (!Objects.equals(address, bond.address)) {
            return false;
        }
        if (!Objects.equals(label, bond.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (address == null ? 0 : address.hashCode()) * 31;
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DisplayBond(address=" + address + ", label=" + label + ")";
    }
}
