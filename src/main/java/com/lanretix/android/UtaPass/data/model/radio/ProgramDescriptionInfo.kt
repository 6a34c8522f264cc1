/*
 * Pairs a program title with its description text, both mutable strings.
 */
package com.lanretix.android.UtaPass.data.model.radio

data class ProgramDescriptionInfo(var title: String, var description: String)
