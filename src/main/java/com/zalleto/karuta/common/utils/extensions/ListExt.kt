package com.zalleto.karuta.common.utils.extensions

// Falls back to the first item when the index is out of range.
fun <T> List<T>.getItemByCycle(index: Int): T = getOrNull(index) ?: first()
