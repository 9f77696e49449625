/*
 * Adapts a RewardHandler to Runnable so a dialog button can trigger the reward.
 */
package prompts

import rewards.RewardHandler

/** The action behind a prompt's button; the int is the prompt kind. */
class PromptAction(private val handler: RewardHandler, val kind: Int) : Runnable {
    override fun run() = handler.grantReward()
}
