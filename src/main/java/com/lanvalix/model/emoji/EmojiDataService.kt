/*
 * Holds a fixed catalogue of bracketed text codes and their drawable ids, and slices it into
 * fixed-size pages for an emoji picker. loadSmilyData fills one ordered list and two lookup maps
 * through addSmilyItem, appends the delete entry, then records the list in smilyDatas, whose
 * non-zero size stops later calls from loading again. pageCount and getSmilyIndexs both read that
 * list and must agree on the page size, 34 emoji per page for smileyPageCount of 5. The protected
 * lookups translate in either direction between a code such as "[hug]" and its drawable id.
 */
package com.lanvalix.model.emoji

import com.lanvalix.db.R
import java.util.concurrent.ConcurrentHashMap

/**
 * All state lives in instance fields, so each instance keeps its own catalogue and must be loaded
 * separately before paging or lookups return anything.
 */
open class EmojiDataService {

    /**
     * This one value sets the rows per page in getSmilyIndexs (7 slots per row), and pageCount is
     * derived from it and the number of loaded items. Changing it changes both.
     */
    private val smileyPageCount = 5
    /**
     * Read here only for its size, as a loaded flag: it receives the single reference to
     * smilyPageFirstItems at the end of loadSmilyData, and a non-zero size makes later loads
     * return early.
     */
    private val smilyDatas = ArrayList<ArrayList<Int>>()
    /**
     * Drawable id to code, written together with emojiDescToRes by addSmilyItem, so the two maps
     * stay inverse of each other as long as no id or code is added twice; a repeated key keeps the
     * last value written.
     */
    private val emojiResToDesc = ConcurrentHashMap<Int, String>()
    /**
     * Every drawable id in insertion order, with the delete entry last after loading; pageCount
     * and getSmilyIndexs index into this list directly, so its order is the order of the pages
     * returned.
     */
    private val smilyPageFirstItems = ArrayList<Int>()
    /**
     * Code to drawable id, the reverse lookup behind getResByDesc.
     */
    private val emojiDescToRes = ConcurrentHashMap<String, Int>()

    /**
     * Rounds up the number of emoji over 34 per page: size - 1 leaves out the trailing delete
     * entry, and adding perPage - 1 before integer division gives the ceiling. With the 172 codes
     * plus delete that loadSmilyData adds, size is 173 and (172 + 33) / 34 = 6 pages. Before
     * loading, size is 0 and the result is (-1 + 33) / 34 = 0.
     */
    val pageCount: Int get() {
        // Each page has smileyPageCount * 7 slots, one of which is taken by the delete button,
        // leaving 34 emoji slots for the value 5.
        val perPage = smileyPageCount * 7 - 1
        return (smilyPageFirstItems.size - 1 + perPage - 1) / perPage
    }

    /**
     * Appends the id to the given list and registers the code in both maps; list position decides
     * which page the id lands on, while the maps only serve lookups.
     */
    private fun addSmilyItem(curItemList: MutableList<Int>, desc: String, emojiRes: Int) {
        curItemList.add(emojiRes)
        emojiResToDesc[emojiRes] = desc
        emojiDescToRes[desc] = emojiRes
    }

    /**
     * Registers the delete drawable under TAG_SMILY_DELETE_FILENAME and appends it to the page
     * list. loadSmilyData calls it after the last emoji, which pageCount and getSmilyIndexs rely
     * on to keep that entry off the emoji pages; called at any other time, it lands at whatever
     * position the list has then.
     */
    fun addDelete() {
        addSmilyItem(smilyPageFirstItems, TAG_SMILY_DELETE_FILENAME, R.drawable.emoji_delete)
    }

    /**
     * Returns null when the id was never registered. After addDelete has run, the delete drawable
     * maps to TAG_SMILY_DELETE_FILENAME, so a caller can tell the delete slot appended by
     * getSmilyIndexs from an emoji.
     */
    protected fun getDescByEmojiRes(integer: Int?): String? = emojiResToDesc[integer]

    /**
     * Exact, case-sensitive match on the whole bracketed code, spaces included: "[Hear No]"
     * matches, "[hear no]" does not. Returns null when absent.
     */
    protected fun getResByDesc(desc: String): Int? = emojiDescToRes[desc]

    // Each page has smileyPageCount * 7 slots; the last slot is the delete button.
    fun getSmilyIndexs(page: Int): ArrayList<Int> {
        // Page p starts at p * 34: each earlier page had 35 slots but only 34 emoji, its last slot
        // going to the delete button. For example, page 2 starts at 2 * 35 - 2 = 68.
        val subFrom = ((page) * (smileyPageCount * 7)) - page
        // Exclusive end for subList, so a full page copies 34 emoji, entries subFrom through
        // subFrom + 33.
        var endIndex = subFrom + smileyPageCount * 7 - 1
        // The clamp uses size - 1, so the trailing delete entry from loadSmilyData is never
        // copied. With 173 entries, page 5 starts at 170 and its end is clamped from 204 to 172,
        // giving two emoji.
        if (endIndex >= smilyPageFirstItems.size) {
            endIndex = smilyPageFirstItems.size - 1
        }
        // Copies the slice, so appending delete does not write through to the shared list. page
        // must lie between 0 and pageCount - 1 and data must be loaded; otherwise subFrom exceeds
        // endIndex or the list is empty, and subList throws.
        val indexs = ArrayList(smilyPageFirstItems.subList(subFrom, endIndex))
        // Every page ends with the delete drawable, giving at most 35 entries, one per slot.
        indexs.add(R.drawable.emoji_delete)
        return indexs
    }

    /**
     * Fills the catalogue once per instance. The order of the calls below is the order across all
     * pages, so inserting or removing one code shifts every later code across page boundaries and
     * can change pageCount.
     */
    fun loadSmilyData() {
        // smilyDatas is filled only at the very end, so this returns early only once a previous
        // load has run to completion.
        if (smilyDatas.size != 0) {
            return
        }
        // Each call adds one code and one drawable id; a code or id repeated anywhere in this list
        // would overwrite its earlier map entry while still adding a second list slot.
        addSmilyItem(smilyPageFirstItems, "[fighting_cry]", R.drawable.emoji_fighting_cry)
        addSmilyItem(smilyPageFirstItems, "[beg_you]", R.drawable.emoji_beg_you)
        addSmilyItem(smilyPageFirstItems, "[giddy_tongue]", R.drawable.emoji_giddy_tongue)
        addSmilyItem(smilyPageFirstItems, "[doubt]", R.drawable.emoji_doubt)
        addSmilyItem(smilyPageFirstItems, "[distress]", R.drawable.emoji_distress)
        addSmilyItem(smilyPageFirstItems, "[frown]", R.drawable.emoji_frown)
        addSmilyItem(smilyPageFirstItems, "[wronged]", R.drawable.emoji_wronged)
        addSmilyItem(smilyPageFirstItems, "[shiver]", R.drawable.emoji_shiver)
        addSmilyItem(smilyPageFirstItems, "[blackface]", R.drawable.emoji_blackface)
        addSmilyItem(smilyPageFirstItems, "[happy]", R.drawable.emoji_happy)
        addSmilyItem(smilyPageFirstItems, "[refuse_left]", R.drawable.emoji_refuse_left)
        addSmilyItem(smilyPageFirstItems, "[glasses]", R.drawable.emoji_glasses)
        addSmilyItem(smilyPageFirstItems, "[keep_secret]", R.drawable.emoji_keep_secret)
        addSmilyItem(smilyPageFirstItems, "[aggrieved]", R.drawable.emoji_aggrieved)
        addSmilyItem(smilyPageFirstItems, "[broken_heart]", R.drawable.emoji_broken_heart)
        addSmilyItem(smilyPageFirstItems, "[fatigue]", R.drawable.emoji_fatigue)
        addSmilyItem(smilyPageFirstItems, "[grimace_small]", R.drawable.emoji_grimace_small)
        addSmilyItem(smilyPageFirstItems, "[cry_loudly]", R.drawable.emoji_cry_loudly)
        addSmilyItem(smilyPageFirstItems, "[refuse_right]", R.drawable.emoji_refuse_right)
        addSmilyItem(smilyPageFirstItems, "[heartbroken]", R.drawable.emoji_heartbroken)
        addSmilyItem(smilyPageFirstItems, "[blush]", R.drawable.emoji_blush)
        addSmilyItem(smilyPageFirstItems, "[dizziness]", R.drawable.emoji_dizziness)
        addSmilyItem(smilyPageFirstItems, "[affection]", R.drawable.emoji_affection)
        addSmilyItem(smilyPageFirstItems, "[smirk]", R.drawable.emoji_smirk)
        addSmilyItem(smilyPageFirstItems, "[incredible]", R.drawable.emoji_incredible)
        addSmilyItem(smilyPageFirstItems, "[weeping_smile]", R.drawable.emoji_weeping_smile)
        addSmilyItem(smilyPageFirstItems, "[weeping_sad]", R.drawable.emoji_weeping_sad)
        addSmilyItem(smilyPageFirstItems, "[feel_wronged]", R.drawable.emoji_feel_wronged)
        addSmilyItem(smilyPageFirstItems, "[expect]", R.drawable.emoji_expect)
        addSmilyItem(smilyPageFirstItems, "[giggle]", R.drawable.emoji_giggle)
        addSmilyItem(smilyPageFirstItems, "[embarrassed]", R.drawable.emoji_embarrassed)
        addSmilyItem(smilyPageFirstItems, "[sickness]", R.drawable.emoji_sickness)
        addSmilyItem(smilyPageFirstItems, "[complacent]", R.drawable.emoji_complacent)
        addSmilyItem(smilyPageFirstItems, "[gratitude]", R.drawable.emoji_gratitude)
        addSmilyItem(smilyPageFirstItems, "[doubt_anger]", R.drawable.emoji_doubt_anger)
        addSmilyItem(smilyPageFirstItems, "[nice]", R.drawable.emoji_nice)
        addSmilyItem(smilyPageFirstItems, "[bow]", R.drawable.emoji_bow)
        addSmilyItem(smilyPageFirstItems, "[star_eyes]", R.drawable.emoji_star_eyes)
        addSmilyItem(smilyPageFirstItems, "[kisskiss]", R.drawable.emoji_kisskiss)
        addSmilyItem(smilyPageFirstItems, "[happily]", R.drawable.emoji_happily)
        addSmilyItem(smilyPageFirstItems, "[reluctantly]", R.drawable.emoji_reluctantly)
        addSmilyItem(smilyPageFirstItems, "[worry]", R.drawable.emoji_worry)
        addSmilyItem(smilyPageFirstItems, "[cold_cry]", R.drawable.emoji_cold_cry)
        addSmilyItem(smilyPageFirstItems, "[hug]", R.drawable.emoji_hug)
        addSmilyItem(smilyPageFirstItems, "[cheerful]", R.drawable.emoji_cheerful)
        addSmilyItem(smilyPageFirstItems, "[hello]", R.drawable.emoji_hello)
        addSmilyItem(smilyPageFirstItems, "[baldness]", R.drawable.emoji_baldness)
        addSmilyItem(smilyPageFirstItems, "[hi]", R.drawable.emoji_hi)
        addSmilyItem(smilyPageFirstItems, "[vomit]", R.drawable.emoji_vomit)
        addSmilyItem(smilyPageFirstItems, "[nose_picking]", R.drawable.emoji_nose_picking)
        addSmilyItem(smilyPageFirstItems, "[frown_tongue]", R.drawable.emoji_frown_tongue)
        addSmilyItem(smilyPageFirstItems, "[exciting]", R.drawable.emoji_exciting)
        addSmilyItem(smilyPageFirstItems, "[strabismus]", R.drawable.emoji_strabismus)
        addSmilyItem(smilyPageFirstItems, "[stunned]", R.drawable.emoji_stunned)
        addSmilyItem(smilyPageFirstItems, "[pouting]", R.drawable.emoji_pouting)
        addSmilyItem(smilyPageFirstItems, "[great]", R.drawable.emoji_great)
        addSmilyItem(smilyPageFirstItems, "[eyeroll]", R.drawable.emoji_eyeroll)
        addSmilyItem(smilyPageFirstItems, "[hearteyes_surprise]", R.drawable.emoji_hearteyes_surprise)
        addSmilyItem(smilyPageFirstItems, "[hat_green]", R.drawable.emoji_hat_green)
        addSmilyItem(smilyPageFirstItems, "[obsessed]", R.drawable.emoji_obsessed)
        addSmilyItem(smilyPageFirstItems, "[confuse]", R.drawable.emoji_confuse)
        addSmilyItem(smilyPageFirstItems, "[kiss_small]", R.drawable.emoji_kiss_small)
        addSmilyItem(smilyPageFirstItems, "[shyness]", R.drawable.emoji_shyness)
        addSmilyItem(smilyPageFirstItems, "[heart_eyes]", R.drawable.emoji_heart_eyes)
        addSmilyItem(smilyPageFirstItems, "[throw_up]", R.drawable.emoji_throw_up)
        addSmilyItem(smilyPageFirstItems, "[come]", R.drawable.emoji_come)
        addSmilyItem(smilyPageFirstItems, "[wry_face]", R.drawable.emoji_wry_face)
        addSmilyItem(smilyPageFirstItems, "[petrochemical]", R.drawable.emoji_petrochemical)
        addSmilyItem(smilyPageFirstItems, "[funnysmile]", R.drawable.emoji_funnysmile)
        addSmilyItem(smilyPageFirstItems, "[lovely]", R.drawable.emoji_lovely)
        addSmilyItem(smilyPageFirstItems, "[cold_sweat]", R.drawable.emoji_cold_sweat)
        addSmilyItem(smilyPageFirstItems, "[heart_eyes_cry]", R.drawable.emoji_heart_eyes_cry)

        // From here codes are capitalised and some contain spaces, such as "[Hear No]"; the space
        // is part of the map key.
        addSmilyItem(smilyPageFirstItems, "[Shut]", R.drawable.emoji_shut)
        addSmilyItem(smilyPageFirstItems, "[Cute]", R.drawable.emoji_cute)
        addSmilyItem(smilyPageFirstItems, "[Shock]", R.drawable.emoji_shock)
        addSmilyItem(smilyPageFirstItems, "[Mahogany]", R.drawable.emoji_mahogany)
        addSmilyItem(smilyPageFirstItems, "[Kiss]", R.drawable.emoji_kiss)
        addSmilyItem(smilyPageFirstItems, "[Close]", R.drawable.emoji_close)
        addSmilyItem(smilyPageFirstItems, "[Grimace]", R.drawable.emoji_grimace)
        addSmilyItem(smilyPageFirstItems, "[Shy]", R.drawable.emoji_shy)
        addSmilyItem(smilyPageFirstItems, "[BaredTeeth]", R.drawable.emoji_baredteeth)
        addSmilyItem(smilyPageFirstItems, "[Xu]", R.drawable.emoji_xu)
        addSmilyItem(smilyPageFirstItems, "[Question]", R.drawable.emoji_question)
        addSmilyItem(smilyPageFirstItems, "[Gloomy]", R.drawable.emoji_gloomy)
        addSmilyItem(smilyPageFirstItems, "[Giddy]", R.drawable.emoji_giddy)
        addSmilyItem(smilyPageFirstItems, "[Excitement]", R.drawable.emoji_excitement)
        addSmilyItem(smilyPageFirstItems, "[Cry]", R.drawable.emoji_cry)
        addSmilyItem(smilyPageFirstItems, "[Tired]", R.drawable.emoji_tired)
        addSmilyItem(smilyPageFirstItems, "[Karate]", R.drawable.emoji_karate)
        addSmilyItem(smilyPageFirstItems, "[Shuai]", R.drawable.emoji_shuai)
        addSmilyItem(smilyPageFirstItems, "[Courtship]", R.drawable.emoji_courtship)
        addSmilyItem(smilyPageFirstItems, "[Awkward]", R.drawable.emoji_awkward)
        addSmilyItem(smilyPageFirstItems, "[Weary]", R.drawable.emoji_weary)
        addSmilyItem(smilyPageFirstItems, "[Worship]", R.drawable.emoji_worship)
        addSmilyItem(smilyPageFirstItems, "[Afraid]", R.drawable.emoji_afraid)
        addSmilyItem(smilyPageFirstItems, "[Anger]", R.drawable.emoji_anger)
        addSmilyItem(smilyPageFirstItems, "[Angry]", R.drawable.emoji_angry)
        addSmilyItem(smilyPageFirstItems, "[Smiley]", R.drawable.emoji_smiley)
        addSmilyItem(smilyPageFirstItems, "[Flirtatious]", R.drawable.emoji_flirtatious)
        addSmilyItem(smilyPageFirstItems, "[Sick]", R.drawable.emoji_sick)
        addSmilyItem(smilyPageFirstItems, "[Proud]", R.drawable.emoji_proud)
        addSmilyItem(smilyPageFirstItems, "[Doze]", R.drawable.emoji_doze)
        addSmilyItem(smilyPageFirstItems, "[Cixia]", R.drawable.emoji_cixia)
        addSmilyItem(smilyPageFirstItems, "[Surprised]", R.drawable.emoji_surprised)
        addSmilyItem(smilyPageFirstItems, "[Extraterrestrial]", R.drawable.emoji_extraterrestrial)
        addSmilyItem(smilyPageFirstItems, "[Confused]", R.drawable.emoji_confused)
        addSmilyItem(smilyPageFirstItems, "[Oops]", R.drawable.emoji_oops)
        addSmilyItem(smilyPageFirstItems, "[Angel]", R.drawable.emoji_angel)
        addSmilyItem(smilyPageFirstItems, "[Hmmm]", R.drawable.emoji_hmmm)
        addSmilyItem(smilyPageFirstItems, "[Hear No]", R.drawable.emoji_hear_no)
        addSmilyItem(smilyPageFirstItems, "[See No]", R.drawable.emoji_see_no)
        addSmilyItem(smilyPageFirstItems, "[Speak No]", R.drawable.emoji_speak_no)

        addSmilyItem(smilyPageFirstItems, "[Folded Hands]", R.drawable.emoji_folded_hands)
        addSmilyItem(smilyPageFirstItems, "[Strong]", R.drawable.emoji_strong)
        addSmilyItem(smilyPageFirstItems, "[Applaud]", R.drawable.emoji_applaud)
        addSmilyItem(smilyPageFirstItems, "[Fist]", R.drawable.emoji_fist)
        addSmilyItem(smilyPageFirstItems, "[Good]", R.drawable.emoji_good)
        addSmilyItem(smilyPageFirstItems, "[Bye]", R.drawable.emoji_bye)

        addSmilyItem(smilyPageFirstItems, "[Ban]", R.drawable.emoji_ban)
        addSmilyItem(smilyPageFirstItems, "[Victory]", R.drawable.emoji_victory)
        addSmilyItem(smilyPageFirstItems, "[Praise]", R.drawable.emoji_praise)
        addSmilyItem(smilyPageFirstItems, "[Weak]", R.drawable.emoji_weak)
        addSmilyItem(smilyPageFirstItems, "[Up]", R.drawable.emoji_up)
        addSmilyItem(smilyPageFirstItems, "[Down]", R.drawable.emoji_down)

        addSmilyItem(smilyPageFirstItems, "[Left]", R.drawable.emoji_left)
        addSmilyItem(smilyPageFirstItems, "[Right]", R.drawable.emoji_right)
        addSmilyItem(smilyPageFirstItems, "[First]", R.drawable.emoji_first)
        addSmilyItem(smilyPageFirstItems, "[Lips]", R.drawable.emoji_lips)
        addSmilyItem(smilyPageFirstItems, "[Hearts]", R.drawable.emoji_hearts)
        addSmilyItem(smilyPageFirstItems, "[Heartbreak]", R.drawable.emoji_heartbreak)

        addSmilyItem(smilyPageFirstItems, "[Rose]", R.drawable.emoji_rose)
        addSmilyItem(smilyPageFirstItems, "[Bouquet]", R.drawable.emoji_bouquet)
        addSmilyItem(smilyPageFirstItems, "[Bikini]", R.drawable.emoji_bikini)
        addSmilyItem(smilyPageFirstItems, "[Gift]", R.drawable.emoji_gift)
        addSmilyItem(smilyPageFirstItems, "[Crown]", R.drawable.emoji_crown)
        addSmilyItem(smilyPageFirstItems, "[Enamel]", R.drawable.emoji_enamel)

        addSmilyItem(smilyPageFirstItems, "[Lipstick]", R.drawable.emoji_lipstick)
        addSmilyItem(smilyPageFirstItems, "[Ring]", R.drawable.emoji_ring)
        addSmilyItem(smilyPageFirstItems, "[Money]", R.drawable.emoji_money_bag)
        addSmilyItem(smilyPageFirstItems, "[Dog]", R.drawable.emoji_dog_face)
        addSmilyItem(smilyPageFirstItems, "[Ghost]", R.drawable.emoji_ghost)
        addSmilyItem(smilyPageFirstItems, "[Ogre]", R.drawable.emoji_ogre)

        addSmilyItem(smilyPageFirstItems, "[LadyBird]", R.drawable.emoji_ladybird)
        addSmilyItem(smilyPageFirstItems, "[Football]", R.drawable.emoji_football)
        addSmilyItem(smilyPageFirstItems, "[Clock]", R.drawable.emoji_clock)
        addSmilyItem(smilyPageFirstItems, "[Microphone]", R.drawable.emoji_microphone)
        addSmilyItem(smilyPageFirstItems, "[Snow]", R.drawable.emoji_snow)
        addSmilyItem(smilyPageFirstItems, "[Lightning]", R.drawable.emoji_lightning)

        addSmilyItem(smilyPageFirstItems, "[Fire]", R.drawable.emoji_fire)
        addSmilyItem(smilyPageFirstItems, "[Umbrella]", R.drawable.emoji_umbrella)
        addSmilyItem(smilyPageFirstItems, "[Sun]", R.drawable.emoji_sun)
        addSmilyItem(smilyPageFirstItems, "[Moon]", R.drawable.emoji_moon)
        addSmilyItem(smilyPageFirstItems, "[Popper]", R.drawable.emoji_popper)

        addSmilyItem(smilyPageFirstItems, "[Lollipop]", R.drawable.emoji_lollipop)
        addSmilyItem(smilyPageFirstItems, "[Cake]", R.drawable.emoji_cake)
        addSmilyItem(smilyPageFirstItems, "[Steaming Bowl]", R.drawable.emoji_steaming_bowl)
        addSmilyItem(smilyPageFirstItems, "[Hamburger]", R.drawable.emoji_hamburger)
        addSmilyItem(smilyPageFirstItems, "[Drumstick]", R.drawable.emoji_drumstick)

        addSmilyItem(smilyPageFirstItems, "[Coffee]", R.drawable.emoji_coffee)
        addSmilyItem(smilyPageFirstItems, "[Beer]", R.drawable.emoji_beer)
        addSmilyItem(smilyPageFirstItems, "[Wine]", R.drawable.emoji_wine)
        addSmilyItem(smilyPageFirstItems, "[Tropical Drink]", R.drawable.emoji_tropical_drink)
        addSmilyItem(smilyPageFirstItems, "[Ice Cream]", R.drawable.emoji_ice_cream)

        addSmilyItem(smilyPageFirstItems, "[Quarenden]", R.drawable.emoji_quarenden)
        addSmilyItem(smilyPageFirstItems, "[Pill]", R.drawable.emoji_pill)
        addSmilyItem(smilyPageFirstItems, "[Ship]", R.drawable.emoji_ship)
        addSmilyItem(smilyPageFirstItems, "[Rocket]", R.drawable.emoji_rocket)
        addSmilyItem(smilyPageFirstItems, "[Taxi]", R.drawable.emoji_taxi)

        addSmilyItem(smilyPageFirstItems, "[Steam Train]", R.drawable.emoji_steam_train)
        addSmilyItem(smilyPageFirstItems, "[Airplane]", R.drawable.emoji_airplane)
        addSmilyItem(smilyPageFirstItems, "[Question Mark]", R.drawable.emoji_question_mark)
        addSmilyItem(smilyPageFirstItems, "[Excalmatory Mark]", R.drawable.emoji_excalmatory_mark)
        // Must stay after the last emoji: pageCount and getSmilyIndexs leave out only the final
        // list entry, taking it to be the delete item.
        addDelete()
        // Runs last so the early-return guard at the top trips only after the list and both maps
        // are complete.
        smilyDatas.add(smilyPageFirstItems)
    }


    companion object {
        const val LibxEmoji = "LibxEmoji"
        /**
         * Key for the delete entry in both maps; unlike the emoji codes it carries no brackets.
         */
        private const val TAG_SMILY_DELETE_FILENAME = "emoji_delete"
    }
}
