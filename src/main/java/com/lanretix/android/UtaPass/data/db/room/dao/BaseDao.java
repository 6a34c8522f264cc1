/*
 * Writes shared by the DAOs here. Both inserts use REPLACE, so a row whose primary key already
 * exists is replaced rather than causing a failure.
 */
package com.lanretix.android.UtaPass.data.db.room.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull List<? extends T> items);

    @Update
    void update(T item);

    @Delete
    void delete(T item);
}
