package base.common.utils;

import java.util.Collection;

/**
 * Collection工具集
 *
 */

public class CollectionUtils {

    private CollectionUtils() {

    }

    /**
     * dest不为null且source不为空时，将source中的元素都存到dest中
     *
     * @param dest   目标 Collection
     * @param source 源 Collection
     * @return 返回值是否成功
     */
    public static <T> boolean addAllIfNotEmpty(Collection<T> dest, Collection<T> source) {
        // Returns false when dest is null or source is null or empty; otherwise returns
        // dest.addAll's result, which is false if dest did not change.
        if (CheckUtils.isNotNull(dest) && !isEmptyCollection(source)) {
            return dest.addAll(source);
        }
        return false;
    }

    /**
     * 判断容器是否为空
     */
    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.size() <= 0;
    }

    /**
     * @param collection 目标 Collection
     * @param source     源 collection
     * @param <T>        指定 Collection 类型
     * @return 是否成功
     */
    public static <T> boolean replaceAll(Collection<T> collection, Collection<T> source) {
        // The target is cleared even when source is empty, so an empty source leaves it empty and
        // the method returns false.
        if (!isEmptyCollection(collection)) {
            collection.clear();
        }

        return addAllIfNotEmpty(collection, source);
    }
}
