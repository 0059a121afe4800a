package core.common.base.event;

/**
 * An event posted to a view model's resultData.
 */
public class ObservedEvent {
}
