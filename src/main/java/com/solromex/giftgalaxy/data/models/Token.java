package com.solromex.giftgalaxy.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The signed-in user's session token as stored in "token_db": value is encrypted by CryptoManager. One row (id 0).
 *  Java, like TokenDao and TokenDatabase, so that javac runs room-compiler on it. */
@Entity(tableName = "token")
public class Token {
    @PrimaryKey
    public final int id;
    @NonNull
    public final String value;
    @NonNull
    public final String email;

    public Token(int id, @NonNull String value, @NonNull String email) {
        this.id = id;
        this.value = value;
        this.email = email;
    }

    @androidx.room.Ignore
    public Token(@NonNull String value, @NonNull String email) {
        this(0, value, email);
    }
}
