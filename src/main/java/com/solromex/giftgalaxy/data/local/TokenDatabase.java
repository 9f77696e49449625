/*
 * Declares the Room database over the Token table; Room generates tokenDao's implementation.
 * Changing Token's columns requires a higher version and a migration, and with exportSchema false
 * no schema file is written.
 */
package com.solromex.giftgalaxy.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import com.solromex.giftgalaxy.data.models.Token;

/** The app's Room database ("token_db"), holding the stored session token. Written in Java so that javac runs
 *  room-compiler on it (kapt is not served here). */
@Database(entities = {Token.class}, version = 1, exportSchema = false)
public abstract class TokenDatabase extends RoomDatabase {
    public abstract TokenDao tokenDao();
}
