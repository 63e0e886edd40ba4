/*
 * Shows live matches as an expandable two-level list with sport groups as parents and their
 * matches as children, and lets the list be narrowed by sport or to favourites. notFilteredList
 * holds the last full list, and data holds what is shown now; SportFilter always starts from
 * notFilteredList and writes its result into data. When showFavorites is on, groups and matches
 * without a favourite get view type 0 and are drawn as empty Views rather than removed. The two
 * update methods set both lists; updateOfferListAndFilterIt then narrows the list through the
 * filter.
 */
package app.android.seven.lutrijabih.live.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.LiveChildItemBinding
import app.android.seven.lutrijabih.databinding.LiveSportGroupItemBinding
import app.android.seven.lutrijabih.live.maper.LiveMatches
import app.android.seven.lutrijabih.live.maper.SportGroup
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveMatchListener
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.EmptyItem
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveChildHolder
import app.android.seven.lutrijabih.live.view.adapter.viewHolder.LiveGroupHolder

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter

import java.util.ArrayList

import timber.log.Timber

class LiveTopOfferAdapter(
    private var data: ArrayList<SportGroup>,
    private val mListener: LiveMatchListener
) : AbstractExpandableItemAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>(), Filterable {

    private val sportFilter = SportFilter()
    private var showFavorites = false
    /**
     * This list is the source the filter reads from, so it must be reset whenever new data
     * arrives, or filtering would act on stale groups.
     */
    private var notFilteredList = ArrayList<SportGroup>()

    init {
        // Stable ids come from getGroupId (the sport id) and getChildId (the match id), so two
        // groups with the same sport id would clash.
        setHasStableIds(true)
        notFilteredList = data
    }

    override fun getGroupCount(): Int = data.size

    override fun getChildCount(groupPosition: Int): Int {
        // A group whose matches is null counts as having no children.
        return data[groupPosition].matches?.size ?: 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return data[groupPosition].id_Sport.toLong()
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        // In favourites mode a group is drawn only if at least one of its matches is a favourite;
        // a group with three matches and none favourite gives 0 and becomes an empty View.
        if (showFavorites) {
            for (match in data[groupPosition].matches ?: ArrayList()) {
                if (match?.isFavorite == true) {
                    return 1
                }
            }
            return 0
        }
        return 1
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return if (showFavorites) {
            // Any lookup failure, such as an index out of range, yields type 0, so that child is
            // drawn as an empty View.
            try {
                if (data[groupPosition].matches?.get(childPosition)?.isFavorite == true) {
                    1
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
        } else {
            1
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // With null or empty matches, the position stands in as the id; a match without idMatch
        // gets id 0.
        return if (data[groupPosition].matches == null || data[groupPosition].matches!!.isEmpty()) {
            childPosition.toLong()
        } else {
            try {
                data[groupPosition].matches?.get(childPosition)?.idMatch?.toLong() ?: 0
            } catch (e: Exception) {
                0
            }
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        return if (1 == viewType) {
            val groupViewBinding = LiveSportGroupItemBinding.inflate(layoutInflater, parent, false)
            LiveGroupHolder(groupViewBinding)
        } else {
            EmptyItem(View(parent?.context))
        }
    }

    override fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, viewType: Int) {
        // For type 0 groups the holder is an EmptyItem, so the cast throws and the exception is
        // swallowed, leaving the placeholder blank.
        try {
            (holder as LiveGroupHolder).bind(data[groupPosition], showFavorites)
        } catch (e: Exception) {
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        return if (1 == viewType) {
            val matchViewBinding = LiveChildItemBinding.inflate(layoutInflater, parent, false)
            LiveChildHolder(matchViewBinding)
        } else {
            EmptyItem(View(parent?.context))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // Category and tournament headers are worked out separately by comparing each match with
        // the one before it. For categories A, A, B, isItCategory is true, false, true. The first
        // child always shows both headers.
        var isItCategory = false
        var isItTournament = false

        if (childPosition != 0) {
            try {
                val previousMatch = data[groupPosition].matches?.get(childPosition-1)?.categoryName
                val currentMatch = data[groupPosition].matches?.get(childPosition)?.categoryName
                if (previousMatch != currentMatch) {
                    isItCategory = true
                }
            } catch (e: Exception) {
            }
        } else {
            isItCategory = true
        }

        if (childPosition != 0) {
            try {
                val previousMatch = data[groupPosition].matches?.get(childPosition-1)?.tournamentName
                val currentMatch = data[groupPosition].matches?.get(childPosition)?.tournamentName
                if (previousMatch != currentMatch) {
                    isItTournament = true
                }
            } catch (e: Exception) {
            }
        } else {
            isItTournament = true
        }

        try {
            // Empty-View children fail this cast and are skipped silently, as in the group
            // binding.
            val match = (holder as LiveChildHolder)
            match.bind(data[groupPosition].matches?.get(childPosition),
                isItCategory, isItTournament, mListener)
        } catch (e: Exception) {
        }
    }

    /**
     * Every group may be expanded or collapsed, whatever the touch position.
     */
    override fun onCheckCanExpandOrCollapseGroup(holder: RecyclerView.ViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        return true
    }

    /**
     * All groups start collapsed.
     */
    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        return false
    }

    fun updateOfferList(newData: ArrayList<SportGroup>) {
        Timber.w("UPDATING DATA")
        // Both lists point to the same new list, so the full list is shown until the listener's
        // checkFilter reapplies any active filter.
        data = newData
        notFilteredList = newData
        notifyDataSetChanged()
        mListener.checkFilter()
    }

    fun updateOfferListAndFilterIt(newData: ArrayList<SportGroup>, sportId: Int) {
        Timber.w("UPDATING DATA AND FILTER IT")
        data = newData
        notFilteredList = newData
        // Filter runs asynchronously. Until publishResults runs, data holds all of newData.
        notifyDataSetChanged()
        // The sport id goes to the filter as a string and is parsed back in performFiltering.
        filter.filter(sportId.toString())
    }

    override fun getFilter(): Filter {
        return sportFilter
    }

    private inner class SportFilter : Filter() {

        // -1 shows favourites only, -2 shows all sports, any other value selects that sport
        override fun performFiltering(filterBy: CharSequence?): FilterResults {
            val filterResult = FilterResults()
            var sportList = ArrayList<SportGroup>()
            // A constraint that is not a number, including a null one (which becomes the text
            // "null"), makes toInt throw.
            val sportId = filterBy.toString().toInt()
            Timber.i("Adapter $sportId")

            // -1 and -2 both return the whole list; only publishResults tells them apart, through
            // showFavorites.
            if (sportId == -1) {
                sportList = notFilteredList
            } else if (sportId == -2) {
                sportList = notFilteredList
            } else {
                // singleOrNull gives null both when no group has this sport id and when more than
                // one does, so either case leads to an empty list.
                val match = notFilteredList.singleOrNull { item -> (item.id_Sport.toInt() == sportId) }
                if (match != null) {
                    sportList.add(match)
                } else {
                    sportList = ArrayList()
                }
            }
            Timber.i("new List size is ${sportList.size}")

            filterResult.values = sportList
            filterResult.count = sportList.size
            return filterResult
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Only -1 turns favourites mode on; any other constraint turns it off, so the view
            // type methods start showing every group and match again.
            showFavorites = constraint.toString().toInt() == -1
            // Only data is replaced, and notFilteredList keeps the full list for the next filter
            // run.
            results?.values?.let { data = it as ArrayList<SportGroup> }
            notifyDataSetChanged()
        }

    }
}
