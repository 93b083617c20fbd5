package pair

/**
 * The seats whose streams should play and the seats whose streams should stop, as worked out by
 * MikeSeatManager from one seat list. Either side may be null when there is nothing to do.
 */
data class SeatStreamPair<A, B>(val playList: A, val stopList: B)
