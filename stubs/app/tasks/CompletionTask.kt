// Stands for the Runnable that Volley runs after delivering a response.
package app.tasks

typealias CompletionTask = Runnable
