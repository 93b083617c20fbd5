package game.callback;

/**
 * A lightning tip on the candy board (see core.AbstractScrollStrategy), in the package M3OGL
 * takes it from.
 */
public class AbstractScrollStrategy extends core.AbstractScrollStrategy {
    public AbstractScrollStrategy(float x, float y, int id) {
        super(x, y, id);
    }
}
