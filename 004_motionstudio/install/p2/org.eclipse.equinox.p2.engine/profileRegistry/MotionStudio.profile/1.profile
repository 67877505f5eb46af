<?xml version='1.0' encoding='UTF-8'?>
<?profile version='1.0.0'?>
<!-- The p2 profile of this installation (eclipse.p2.profile=MotionStudio in the Equinox
     configuration): what the update check at start asks the update repositories to update.
     Its one root is the program, com.zalrito.motionstudio 1.0.0. -->
<profile id='MotionStudio' timestamp='1'>
  <units size='1'>
    <unit id='com.zalrito.motionstudio' version='1.0.0'>
      <provides size='1'>
        <provided namespace='org.eclipse.equinox.p2.iu' name='com.zalrito.motionstudio' version='1.0.0'/>
      </provides>
    </unit>
  </units>
  <iusProperties size='1'>
    <iuProperties id='com.zalrito.motionstudio' version='1.0.0'>
      <properties size='1'>
        <property name='org.eclipse.equinox.p2.type.root' value='true'/>
      </properties>
    </iuProperties>
  </iusProperties>
</profile>
