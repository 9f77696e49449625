/*
 * Gives Room access to the one-row token table: two identical reads and an insert that replaces
 * any row with the same id.
 */
package com.solromex.giftgalaxy.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.solromex.giftgalaxy.data.models.Token;

/** Reads and writes the stored token. Blocking calls (Java has no suspend), so callers run them off the main
 *  thread, as the view models do on Dispatchers.IO. */
@Dao
public interface TokenDao {
    /**
     * With no row stored, Room returns null; AppNavigation's status check stops there.
     */
    @Query("SELECT * FROM token LIMIT 1")
    Token getToken();

    /** The same query under the name ReferTokenLoader calls. */
    @Query("SELECT * FROM token LIMIT 1")
    Token fetch();

    /**
     * Tokens made with the two-argument constructor all have id 0, so REPLACE overwrites the
     * single session.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Token token);
}
