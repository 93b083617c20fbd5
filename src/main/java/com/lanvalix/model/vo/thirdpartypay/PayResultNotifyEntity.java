package com.lanvalix.model.vo.thirdpartypay;

/**
 * Notice of a third-party payment result. Callers only pass it along (BlackStoreSubHandler.Result
 * does not keep it), so it carries no fields yet.
 */
public class PayResultNotifyEntity {
}
