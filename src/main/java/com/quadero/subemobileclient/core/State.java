/*
 * Persists at most one pending CommandExecutionResult in the app's private SharedPreferences,
 * stored as Gson JSON under a single key. getInstance creates the lone instance on its first call
 * and binds the preferences file named after the package. Save overwrites the stored value, get
 * rebuilds it from JSON, and delete removes it; each write is committed synchronously.
 */
package com.quadero.subemobileclient.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;

import commands.CommandExecutionResult;

public class State {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    private static State state;

    private static final String COMMAND_EXECUTION_RESULT_KEY = "COMMAND_EXECUTION_RESULT_KEY";


    public CommandExecutionResult getPendingCommandExecutionResult() {
        Gson gson = new Gson();
        // The null default marks that nothing is saved, so the method returns null instead of
        // trying to parse.
        String json = sharedPreferences.getString(COMMAND_EXECUTION_RESULT_KEY, null);
        if (json == null)
            return null;

        Object object = gson.fromJson(json, CommandExecutionResult.class);
        return Primitives.wrap(CommandExecutionResult.class).cast(object);
    }


    private State(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }


    public static State getInstance(Context context) {
        if (state == null) {
            // Only the first Context passed in is used; the preferences it opens stay in a static
            // field for the life of the process.
            state = new State(context);
        }

        return state;
    }


    public void deletePendingCommandExecutionResult() {
        this.editor = sharedPreferences.edit();
        editor.remove(COMMAND_EXECUTION_RESULT_KEY);
        editor.commit();
    }


    public void savePendingCommandExecutionResult(CommandExecutionResult commandExecutionResult) {
        this.editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(commandExecutionResult);
        editor.putString(COMMAND_EXECUTION_RESULT_KEY, json);
        editor.commit();
    }

}
