/*
 * Draws a mole hole as a ten-sided ring centred in its rectangle, in an olive fill. It
 * occasionally jumps to the offered location, after a two-second pause.
 */
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The purpose of this class is to pop up randomly in a new location from time to time.
 *
 */
public class Mole<X extends Rectangle> extends Impediment<X>{
    public Mole(X location){
        super(location);
        colour = new Color(115, 118, 83);
    }

    @Override
    public void moveAtOwnSpeed(X newLocation){
        // Each call has a 1 in 100 chance to move; the sleep blocks the calling thread, and
        // exceptions are ignored.
        if(new Random().nextInt(100) == 1) {
            try{
                Thread.sleep(2000);
            }
            catch (Exception e){};
            setLocationImmediately(newLocation);
        }

    }

    @Override
    public void setPoly(){
        int points = 10;
        // Integer division: a width of 30 gives a radius of 10.
        double size = location.width / 3;
        Polygon hole = new Polygon();
        for(int i = 0; i < points; i++){
            // Points are spaced 36 degrees apart, so width 30 at (0,0) starts at (25,15).
            double angle = i * 360.0 / points;
            hole.addPoint((int)(location.x + location.width / 2 + size * Math.cos(Math.toRadians(angle))), (int)(location.y + location.height / 2 + size * Math.sin(Math.toRadians(angle))));
        }
        List<Polygon> disp = new ArrayList<>();
        disp.add(hole);
        display = disp;
    }



}
