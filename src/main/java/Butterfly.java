/*
 * Draws a butterfly at the centre of its rectangle and moves it to each new location as soon as it
 * is given. The constructor sets a pale yellow fill over the inherited black. Each move replaces
 * the location and rebuilds the wing outline through the inherited relocation method.
 */
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A butterfly that jumps straight to each new location it is given.
 */
public class Butterfly<X extends Rectangle> extends Impediment<X> {
    /**
     * The superclass constructor already calls this class's setPoly, so the wings exist before the
     * colour is set.
     */
    public Butterfly(X location){
        super(location);
        colour = new Color(255, 255, 183);
    }

    @Override
    public void moveAtOwnSpeed(X newLocation){
        // The move happens at once, with no delay or chance involved.
        setLocationImmediately(newLocation);
    }

    @Override
    public void setPoly(){
        List<Polygon> disp = new ArrayList<>();
        Polygon wings = new Polygon();
        // The outline is fixed in pixels around the centre, 28 wide and 25 tall whatever the
        // rectangle's size; for example, at (0,0,40,40) it starts at (20,15) and is widest at
        // (6,12) and (34,12).
        wings.addPoint(location.x + location.width/2, location.y + location.height/2-5);
        wings.addPoint(location.x + location.width/2 - 4, location.y + location.height/2-10);
        wings.addPoint(location.x + location.width/2 - 14, location.y + location.height/2 - 8);
        wings.addPoint(location.x + location.width/2 - 12, location.y + location.height/2 + 10);
        wings.addPoint(location.x + location.width/2 - 2, location.y + location.height/2 + 15);
        wings.addPoint(location.x + location.width/2, location.y + location.height/2 + 13);
        wings.addPoint(location.x + location.width/2 + 2, location.y + location.height/2 + 15);
        wings.addPoint(location.x + location.width/2 + 12, location.y + location.height / 2 + 10);
        wings.addPoint(location.x + location.width/2 + 14, location.y + location.height/2 -8);
        wings.addPoint(location.x + location.width/2 + 4, location.y + location.height/2 - 10);
        wings.addPoint(location.x + location.width/2, location.y + location.height/2 - 5);
        disp.add(wings);
        display = disp;
    }
}
