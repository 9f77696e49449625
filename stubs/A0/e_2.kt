// Stand-in for R8-minified A0.e_2 (id 9): the campaign order, pinned campaigns first.
package A0

import app.campaign.AppCampaign

class e_2(id: Int) : Comparator<AppCampaign> {
    override fun compare(a: AppCampaign, b: AppCampaign): Int = b.pinned.compareTo(a.pinned)
}
