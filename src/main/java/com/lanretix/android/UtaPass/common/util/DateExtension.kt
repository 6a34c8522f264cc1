package com.lanretix.android.UtaPass.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Convert time from time stamp to 24H format
fun to24HourTimeFormat(timestamp: Long) = SimpleDateFormat("HH:mm", Locale.getDefault())
    .format(Date(timestamp))
