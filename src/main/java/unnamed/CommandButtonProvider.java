/*
 * Supplies four command buttons, each described by an immutable CommandButtonInfo that pairs a
 * non-null display name with a drawable resource id. The value class null-checks the name when it
 * is built or copied. Equality and hashing use both fields. A static copy helper takes a bit mask
 * that chooses which fields keep their current value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommandButtonProvider
{
    @NotNull
    CommandButtonInfo getPrimaryButton();

    @NotNull
    CommandButtonInfo getQuaternaryButton();

    @NotNull
    CommandButtonInfo getSecondaryButton();

    @NotNull
    CommandButtonInfo getTertiaryButton();

    public final class CommandButtonInfo
    {
        @NotNull
        public final String displayName;
        public final int iconResId;

        /**
         * The name is checked for null; the icon id is stored without any check.
         */
        public CommandButtonInfo(@NotNull String displayName, @DrawableRes int iconResId) {
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            this.displayName = displayName;
            this.iconResId = iconResId;
        }

        /**
         * Bit 1 of param3 keeps this object's displayName and bit 2 keeps its iconResId, ignoring
         * the passed values; param4 is not read. Example: mask 2 with the name "Play" gives a copy
         * named "Play" with the original icon.
         */
        public static CommandButtonInfo copyDefault(CommandButtonInfo param, String param1, int param2, int param3, Object param4) {
            if ((param3 & 1) != 0) {
                param1 = param.displayName;
            }
            if ((param3 & 2) != 0) {
                param2 = param.iconResId;
            }
            return param.copy(param1, param2);
        }

        @NotNull
        public final String getDisplayName() {
            return this.displayName;
        }

        public final int getIconResId() {
            return this.iconResId;
        }

        @NotNull
        public final CommandButtonInfo copy(@NotNull String displayName, @DrawableRes int iconResId) {
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            return new CommandButtonInfo(displayName, iconResId);
        }

        @NotNull
        public final String getDisplayNameText() {
            return this.displayName;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CommandButtonInfo)) {
                return false;
            }
            CommandButtonInfo commandButtonInfo = (CommandButtonInfo)object;
            // Equal only when the names are equal and the icon ids match.
            return !Intrinsics.areEqual(this.displayName, commandButtonInfo.displayName) ? false : this.iconResId == commandButtonInfo.iconResId;
        }

        public final int getIconResourceId() {
            return this.iconResId;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, so equal infos hash alike.
            return this.displayName.hashCode() * 31 + this.iconResId;
        }

        @Override
        @NotNull
        public String toString() {
            return "CommandButtonInfo(displayName=" + this.displayName + ", iconResId=" + this.iconResId + ')';
        }
    }
}
