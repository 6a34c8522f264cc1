/*
 * Treats favorite mix as enabled for smart pass, basic or premium users, checking them in that
 * order and stopping at the first true.
 */
package com.lanretix.android.UtaPass.data.repository.login

fun LoginRepository.isFavoriteMixEnabled(): Boolean = isSmartPassUser() || isBasicUser() || isPremiumUser()
