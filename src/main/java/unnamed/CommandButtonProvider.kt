/*
 * Builds media3 command buttons for previous, next, 15-second seek and favorite, and gathers them
 * into a playlist's button preferences. Custom buttons take their label and icon from the optional
 * slots resources, with a fixed fallback name when slots or the needed entry is null.
 * getMediaButtonPreferences gets one slot per button from behaviorProvider and passes each slot
 * other than -1 on as that button's rank.
 */
package unnamed

import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand

class CommandButtonProvider(
    val slots: CommandButtonResources?,
    val behaviorProvider: MediaButtonBehaviorProvider?
) {
    /**
     * Both branches send the same favorite session command, so the command carries no state;
     * isFavorite only picks the look, giving a favorited track the unfilled heart with the
     * quaternary entry and an unfavorited one the filled heart with the primary entry.
     */
    fun createFavoriteButton(
        isFavorite: Boolean, rank: Int = 2
    ): CommandButton = if (isFavorite) {
        val favoriteInfo = slots?.quaternaryButton ?: CommandButtonResources.CommandButtonInfo(
            displayName = "UnFavorite",
            iconResId = 0
        )
        CommandButton.Builder(CommandButton.ICON_HEART_UNFILLED)
            .setSessionCommand(
                SessionCommand("com.lanretix.android.UtaPass.media3playback.favorite", Bundle.EMPTY)
            )
            .setIconResId(favoriteInfo.iconResourceId)
            .setDisplayName(favoriteInfo.displayNameText)
            .setSlots(rank)
            .build()
    } else {
        val favoriteInfo = slots?.primaryButton ?: CommandButtonResources.CommandButtonInfo(
            displayName = "Favorite",
            iconResId = 0
        )
        CommandButton.Builder(CommandButton.ICON_HEART_FILLED)
            .setSessionCommand(
                SessionCommand("com.lanretix.android.UtaPass.media3playback.favorite", Bundle.EMPTY)
            )
            .setIconResId(favoriteInfo.iconResourceId)
            .setDisplayName(favoriteInfo.displayNameText)
            .setSlots(rank)
            .build()
    }

    /**
     * Previous and next bind to player commands rather than custom session commands, so they need
     * no entries from slots and keep the builder's stock icon.
     */
    fun createPrevButton(
        rank: Int = 2
    ): CommandButton = CommandButton.Builder(CommandButton.ICON_PREVIOUS)
        .setPlayerCommand(Player.COMMAND_SEEK_TO_PREVIOUS)
        .setSlots(rank)
        .build()

    fun createNextButton(
        rank: Int = 3
    ): CommandButton = CommandButton.Builder(CommandButton.ICON_NEXT)
        .setPlayerCommand(Player.COMMAND_SEEK_TO_NEXT)
        .setSlots(rank)
        .build()

    /**
     * Seek backward uses the tertiary resource entry and seek forward the secondary one; both send
     * custom session commands with an empty Bundle.
     */
    fun createSeekBackwardButton(
        rank: Int = 2
    ): CommandButton {
        val seekBackwardInfo = slots?.tertiaryButton ?: CommandButtonResources.CommandButtonInfo(
            displayName = "Backward",
            iconResId = 0
        )
        return CommandButton.Builder(CommandButton.ICON_SKIP_BACK_15)
            .setSessionCommand(
                SessionCommand(
                    "com.lanretix.android.UtaPass.media3playback.seek_backward_15",
                    Bundle.EMPTY
                )
            )
            .setIconResId(seekBackwardInfo.iconResourceId)
            .setDisplayName(seekBackwardInfo.displayNameText)
            .setSlots(rank)
            .build()
    }

    fun createSeekForwardButton(
        rank: Int = 3
    ): CommandButton {
        val seekForwardInfo = slots?.secondaryButton ?: CommandButtonResources.CommandButtonInfo(
            displayName = "Forward",
            iconResId = 0
        )
        return CommandButton.Builder(CommandButton.ICON_SKIP_FORWARD_15)
            .setSessionCommand(
                SessionCommand("com.lanretix.android.UtaPass.media3playback.seek_forward_15", Bundle.EMPTY)
            )
            .setIconResId(seekForwardInfo.iconResourceId)
            .setDisplayName(seekForwardInfo.displayNameText)
            .setSlots(rank)
            .build()
    }

    suspend fun getMediaButtonPreferences(
        playlistWrapper: PlaylistWrapper2?
    ): List<CommandButton> {
        val commands = mutableListOf<CommandButton>()
        // With no behavior provider or no playlist there is nothing to place, so an empty list is
        // returned rather than default buttons.
        if (behaviorProvider == null || playlistWrapper == null) return commands

        val slotForPrev = behaviorProvider.getPrevSlot(playlistWrapper)
        val slotForNext = behaviorProvider.getNextSlot(playlistWrapper)
        val slotForSeekBackward = behaviorProvider.getSeekBackwardSlot(playlistWrapper)
        val slotForSeekForward = behaviorProvider.getSeekForwardSlot(playlistWrapper)
        val slotForFavorite = behaviorProvider.getFavoriteSlot(playlistWrapper)

        // Buttons are appended in a fixed order of prev, next, seek backward, seek forward,
        // favorite; for example slots of -1, 3, 2, -1, -1 give a list of next at rank 3 followed
        // by seek backward at rank 2.
        if(slotForPrev != -1) {
            commands.add(createPrevButton(rank = slotForPrev))
        }

        if(slotForNext != -1) {
            commands.add(createNextButton(rank = slotForNext))
        }

        if(slotForSeekBackward != -1) {
            commands.add(createSeekBackwardButton(rank = slotForSeekBackward))
        }

        if(slotForSeekForward != -1) {
            commands.add(createSeekForwardButton(rank = slotForSeekForward))
        }

        if(slotForFavorite != -1) {
            // A playlist with no current item, or an item with no track, counts as not favorited.
            val isFavorited = playlistWrapper.currentItem?.track?.isFavorite ?: false
            val favoriteButton = createFavoriteButton(isFavorite = isFavorited, rank = slotForFavorite)
            commands.add(favoriteButton)
        }

        return commands
    }
}
