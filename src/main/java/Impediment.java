import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents something that should display in the game
 * as a list of filled polygons at a location.
 */
public class Impediment<X extends Rectangle> {
    protected X location;
    List<Polygon> display;
    Color colour;



    public Impediment(X location){
        this.location = location;
        colour = Color.BLACK;
        // This runs a subclass override before that subclass's constructor body, so overrides may
        // read only location.
        setPoly();
    }

    public void setPoly(){
        display = new ArrayList<Polygon>();
    }

    public void moveAtOwnSpeed(X newLocation){
        //stationary by default; moving subclasses override this
    }
    /**
     * paint all Polygons in the display list onto g
     * @param g the graphics canvas to paint onto
     */
    public void paint(Graphics g){
        for(Polygon poly : display){
            g.setColor(colour);
            g.fillPolygon(poly);
            // Each polygon is filled in colour, then outlined in black.
            g.setColor(Color.BLACK);
            g.drawPolygon(poly);
        }
    }

    //getters/setters
    protected void setLocationImmediately(X location){
        this.location = location;
        // Rebuilds display so the shape follows the new location.
        setPoly();
    }



    public X getLocation(){
        return location;
    }
}
