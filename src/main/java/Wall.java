/*
 * Draws a stationary wall as the exact outline of its rectangle. It keeps the inherited black
 * colour, so fill and border match.
 */
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class Wall<X extends Rectangle> extends Impediment<X>{
    public Wall(X location){
        super(location);

    }

    @Override
    public void setPoly(){
        List<Polygon> disp = new ArrayList<>();

        Polygon poly = new Polygon();
        poly.addPoint(location.x, location.y);
        poly.addPoint(location.x + location.width, location.y);
        poly.addPoint(location.x + location.width, location.y + location.height);
        poly.addPoint(location.x, location.y + location.height);
        // The start corner is repeated to close the shape.
        poly.addPoint(location.x, location.y);
        disp.add(poly);
        display = disp;
    }
}
