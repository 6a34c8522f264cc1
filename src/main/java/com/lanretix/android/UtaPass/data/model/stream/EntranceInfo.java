package com.lanretix.android.UtaPass.data.model.stream;

import java.util.List;

/**
 * The stream page as the entrance API gives it: its modules in server order. EntranceMapper never
 * leaves modules null.
 */
public class EntranceInfo {
    public List<EntranceModule> modules;
}
